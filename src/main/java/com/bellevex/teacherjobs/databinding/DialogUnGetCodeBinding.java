/*
 * Binds the dialog_un_get_code layout, a RelativeLayout root with one image view and one text
 * view, to typed final fields. inflate inflates the layout and passes the root to bind, which
 * finds both children or throws naming the absent one.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class DialogUnGetCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView sureTv;

  /**
   * Private, so instances come only from bind, which has already checked both views for null.
   */
  private DialogUnGetCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_un_get_code, parent, false);
    if (attachToParent) {
      // Done after inflation rather than by the inflater, so the view is added only when
      // attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnGetCodeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.closeIv;
      missingName = "closeIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.sureTv;
      missingName = "sureTv";
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      return new DialogUnGetCodeBinding((RelativeLayout) rootView, closeIv, sureTv);
    }
    // For example, a tree lacking sureTv passes the closeIv check and then fails with a message
    // ending in sureTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
