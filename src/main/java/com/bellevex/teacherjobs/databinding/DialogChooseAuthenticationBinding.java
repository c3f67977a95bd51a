/*
 * Binds the dialog_choose_authentication layout: a ConstraintLayout root holding one ImageView and
 * four TextViews. Either inflate overload builds the tree and delegates to bind, which is also
 * usable on its own for a view inflated elsewhere. The fields are final and assigned only in the
 * private constructor, so a returned binding always has all five views resolved and keeps them for
 * its lifetime.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class DialogChooseAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView textContentDialog;

  @NonNull
  public final TextView textHint;

  private DialogChooseAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancleTv, @NonNull ImageView ivTop, @NonNull TextView sureTv,
      @NonNull TextView textContentDialog, @NonNull TextView textHint) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.ivTop = ivTop;
    this.sureTv = sureTv;
    this.textContentDialog = textContentDialog;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. A true attachToParent
    // with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.dialog_choose_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAuthenticationBinding bind(@NonNull View rootView) {
    // Tracks the field name of the first required view missing from the layout.
    int id;
    String missingId;
    // Lookups run cancleTv, ivTop, sureTv, text_content_dialog, textHint, and the first absent one
    // wins. If ivTop and textHint are both missing, the exception names ivTop only.
    missingId: {
      id = R.id.cancleTv;
      missingId = "cancleTv";
      TextView cancleTv = rootView.findViewById(id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.ivTop;
      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.sureTv;
      missingId = "sureTv";
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // The resource ID is text_content_dialog while missingId holds textContentDialog, so error
      // messages use the field name a caller sees, not the XML ID.
      id = R.id.text_content_dialog;
      missingId = "textContentDialog";
      TextView textContentDialog = rootView.findViewById(id);
      if (textContentDialog == null) {
        break missingId;
      }

      id = R.id.textHint;
      missingId = "textHint";
      TextView textHint = rootView.findViewById(id);
      if (textHint == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null. The root must be a
      // ConstraintLayout or the cast throws.
      return new DialogChooseAuthenticationBinding((ConstraintLayout) rootView, cancleTv, ivTop,
          sureTv, textContentDialog, textHint);
    }
    // bind never returns a partial binding; a layout that lacks any one of the five views fails
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
