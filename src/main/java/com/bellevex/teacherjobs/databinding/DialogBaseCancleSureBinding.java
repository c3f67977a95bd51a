/*
 * Binds the layout dialog_base_cancle_sure, rooted at a ConstraintLayout, to four TextViews.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * finds each view by ID in field order and throws a NullPointerException naming the first one
 * absent, so a constructed binding holds all four.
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

public final class DialogBaseCancleSureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView textContentDialog;

  @NonNull
  public final TextView textHint;

  /**
   * Private; only bind calls it, with arguments in the same order as the fields.
   */
  private DialogBaseCancleSureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancleTv, @NonNull TextView sureTv, @NonNull TextView textContentDialog,
      @NonNull TextView textHint) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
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
  public static DialogBaseCancleSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCancleSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for LayoutParams but without attaching. A true attachToParent then adds
    // the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_base_cancle_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCancleSureBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by name.
    String missingId;
    // A failed lookup breaks out of this block past the return, so the throw sees the field name
    // set just before that lookup.
    missingId: {
      missingId = "cancleTv";
      TextView cancleTv = rootView.findViewById(R.id.cancleTv);
      if (cancleTv == null) {
        break missingId;
      }

      missingId = "sureTv";
      TextView sureTv = rootView.findViewById(R.id.sureTv);
      if (sureTv == null) {
        break missingId;
      }

      missingId = "textContentDialog";
      // This field's resource ID is text_content_dialog while the others use IDs spelled like
      // their fields, so its error message names the field textContentDialog, not the ID.
      TextView textContentDialog = rootView.findViewById(R.id.text_content_dialog);
      if (textContentDialog == null) {
        break missingId;
      }

      missingId = "textHint";
      TextView textHint = rootView.findViewById(R.id.textHint);
      if (textHint == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogBaseCancleSureBinding((ConstraintLayout) rootView, cancleTv, sureTv,
          textContentDialog, textHint);
    }
    // Reached only through a break, for example "Missing required view with ID: textHint" when
    // only the last view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
