/*
 * Binds the dialog_information layout to typed fields: two text views, two image views and a
 * nested RelativeLayout, beneath a RelativeLayout root. Callers inflate through either overload,
 * which routes the new tree to bind, or call bind on a tree they already hold. bind resolves the
 * five children one after another and constructs the instance only when all are found, so a
 * returned binding has no null field.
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

public final class DialogInformationBinding implements ViewBinding {
  /**
   * Root view, returned unchanged by getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView informationIv;

  @NonNull
  public final RelativeLayout informationRl;

  @NonNull
  public final TextView saveTv;

  private DialogInformationBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull ImageView closeIv, @NonNull ImageView informationIv,
      @NonNull RelativeLayout informationRl, @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.closeIv = closeIv;
    this.informationIv = informationIv;
    this.informationRl = informationRl;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.cancelTv;
      missingName = "cancelTv";
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      missingName = "closeIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.informationIv;
      missingName = "informationIv";
      ImageView informationIv = rootView.findViewById(id);
      if (informationIv == null) {
        break missingId;
      }

      id = R.id.informationRl;
      missingName = "informationRl";
      // The declared type comes from this assignment; if the view with this ID is not a
      // RelativeLayout, the implicit cast from findViewById throws ClassCastException instead of
      // reaching the null check.
      RelativeLayout informationRl = rootView.findViewById(id);
      if (informationRl == null) {
        break missingId;
      }

      id = R.id.saveTv;
      missingName = "saveTv";
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      // cancelTv and saveTv are both TextView and closeIv and informationIv both ImageView, so
      // this argument order must match the constructor's or views would be swapped without a
      // compile error.
      return new DialogInformationBinding((RelativeLayout) rootView, cancelTv, closeIv, informationIv,
          informationRl, saveTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
