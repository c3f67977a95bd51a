/*
 * Binds the dialog_show_call_phone_hint layout: a RelativeLayout root with a ConstraintLayout, an
 * image view and three text views exposed as typed fields. inflate creates the tree from that
 * layout and finishes through bind, which looks up the five children by ID in field order. bind
 * returns a complete instance or throws a NullPointerException naming the child it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class DialogShowCallPhoneHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView rvPost;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView tvUse;

  private DialogShowCallPhoneHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivClose, @NonNull TextView rvPost,
      @NonNull TextView textHint, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.rvPost = rvPost;
    this.textHint = textHint;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCallPhoneHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCallPhoneHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params only; it joins parent afterwards through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_call_phone_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCallPhoneHintBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.clTop;
      missingName = "clTop";
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPost;
      missingName = "rvPost";
      // rvPost is typed as a TextView in this layout; if the view under that ID is of another
      // type, the assignment's implicit cast throws ClassCastException rather than yielding null.
      TextView rvPost = rootView.findViewById(id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.textHint;
      missingName = "textHint";
      TextView textHint = rootView.findViewById(id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.tvUse;
      missingName = "tvUse";
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // RelativeLayout.
      return new DialogShowCallPhoneHintBinding((RelativeLayout) rootView, clTop, ivClose, rvPost,
          textHint, tvUse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
