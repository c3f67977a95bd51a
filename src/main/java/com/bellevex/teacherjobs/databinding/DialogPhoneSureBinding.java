/*
 * Holds typed references to the three text views of the dialog_phone_sure layout under its
 * ConstraintLayout root. Inflation goes through inflate, which defers to bind; bind finds the
 * views by ID, throws if one is absent and otherwise builds the instance through the private
 * constructor.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class DialogPhoneSureBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView textContentDialog;

  @NonNull
  public final TextView textTitleDialog;

  private DialogPhoneSureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sureTv,
      @NonNull TextView textContentDialog, @NonNull TextView textTitleDialog) {
    this.rootView = rootView;
    this.sureTv = sureTv;
    this.textContentDialog = textContentDialog;
    this.textTitleDialog = textTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneSureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phone_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneSureBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.sureTv;
      missingName = "sureTv";
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // The resource ID uses underscores while missingName is the camel-case field name, so a
      // missing text_content_dialog view is reported as textContentDialog.
      id = R.id.text_content_dialog;
      missingName = "textContentDialog";
      TextView textContentDialog = rootView.findViewById(id);
      if (textContentDialog == null) {
        break missingId;
      }

      id = R.id.text_title_dialog;
      missingName = "textTitleDialog";
      TextView textTitleDialog = rootView.findViewById(id);
      if (textTitleDialog == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the view passed to bind is that layout's root; any
      // other root type throws ClassCastException here, after all three lookups succeeded.
      return new DialogPhoneSureBinding((ConstraintLayout) rootView, sureTv, textContentDialog,
          textTitleDialog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
