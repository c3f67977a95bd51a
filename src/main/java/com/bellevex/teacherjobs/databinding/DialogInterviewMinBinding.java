/*
 * Binds the dialog_interview_min layout: a RelativeLayout root holding two image views, a nested
 * RelativeLayout and one text view, each exposed as a public final field. inflate builds the tree
 * and passes it to bind; bind checks the four children in field order and either returns a filled
 * binding or throws. Instances exist only through bind, as the constructor is private.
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

public final class DialogInterviewMinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView informationIv;

  @NonNull
  public final RelativeLayout informationRl;

  @NonNull
  public final TextView saveTv;

  /**
   * Stores the views as found; it does no checks of its own, relying on bind having rejected
   * nulls.
   */
  private DialogInterviewMinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView informationIv, @NonNull RelativeLayout informationRl,
      @NonNull TextView saveTv) {
    this.rootView = rootView;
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
  public static DialogInterviewMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterviewMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_interview_min, parent, false);
    // With attachToParent true the root is added as the last child of parent, after inflation has
    // used parent only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterviewMinBinding bind(@NonNull View rootView) {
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

      id = R.id.informationIv;
      missingName = "informationIv";
      ImageView informationIv = rootView.findViewById(id);
      if (informationIv == null) {
        break missingId;
      }

      id = R.id.informationRl;
      missingName = "informationRl";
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

      return new DialogInterviewMinBinding((RelativeLayout) rootView, closeIv, informationIv,
          informationRl, saveTv);
    }
    // The message uses the field name, not a numeric resource ID, so a missing informationRl reads
    // "Missing required view with ID: informationRl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
