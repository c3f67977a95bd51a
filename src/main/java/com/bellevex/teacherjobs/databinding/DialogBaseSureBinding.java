/*
 * Holds typed references to the two TextViews of the dialog_base_sure layout, under a
 * ConstraintLayout root. Callers either inflate the layout through an inflate overload, which ends
 * in bind, or pass an already inflated view straight to bind. bind looks each view up once, so
 * later code reads the public fields without searching again.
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

public final class DialogBaseSureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView textContentDialog;

  private DialogBaseSureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sureTv,
      @NonNull TextView textContentDialog) {
    this.rootView = rootView;
    this.sureTv = sureTv;
    this.textContentDialog = textContentDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_base_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseSureBinding bind(@NonNull View rootView) {
    // Tracks the field name of the first required view missing from the layout.
    int id;
    String missingId;
    // Each lookup sets missingId before searching, so a break leaves the name of the view that was
    // not found. For example, a layout holding sureTv but no text_content_dialog ends with
    // missingId set to textContentDialog.
    missingId: {
      id = R.id.sureTv;
      missingId = "sureTv";
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.text_content_dialog;
      missingId = "textContentDialog";
      TextView textContentDialog = rootView.findViewById(id);
      if (textContentDialog == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogBaseSureBinding((ConstraintLayout) rootView, sureTv, textContentDialog);
    }
    // Reached only through a break, so a binding is never built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
