/*
 * Binds the dialog_use_post_mode_list layout, exposing a ConstraintLayout, an image view, a
 * RecyclerView and two text views under a RelativeLayout root. Both inflate overloads produce the
 * tree from that layout and end in bind, which callers may also use on a tree inflated elsewhere.
 * bind checks the five children in field order and builds the instance only when none is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class DialogUsePostModeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  /**
   * Shares the ID name rvPost with the TextView field in DialogShowCallPhoneHintBinding; here the
   * lookup expects a RecyclerView.
   */
  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView tvUse;

  private DialogUsePostModeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivClose, @NonNull RecyclerView rvPost,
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
  public static DialogUsePostModeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsePostModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_use_post_mode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsePostModeListBinding bind(@NonNull View rootView) {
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
      // If the view with this ID is not a RecyclerView, the implicit cast throws
      // ClassCastException before the null check runs.
      RecyclerView rvPost = rootView.findViewById(id);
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

      return new DialogUsePostModeListBinding((RelativeLayout) rootView, clTop, ivClose, rvPost,
          textHint, tvUse);
    }
    // The message carries the field name, e.g. rvPost, set just before the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
