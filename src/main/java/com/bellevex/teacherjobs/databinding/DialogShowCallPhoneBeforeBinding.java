/*
 * Binds the dialog_show_call_phone_before layout, exposing six children, a nested RelativeLayout,
 * two image views and three text views, as non-null fields under a RelativeLayout root. Either
 * inflate overload inflates the layout and forwards its root to bind, which also serves callers
 * holding an already inflated tree. bind runs six lookups in a fixed order, and a null result ends
 * the labeled block and turns into an exception naming that view.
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

public final class DialogShowCallPhoneBeforeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textHints;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView tvUse;

  private DialogShowCallPhoneBeforeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clTop, @NonNull ImageView ivClose, @NonNull TextView textHint,
      @NonNull TextView textHints, @NonNull ImageView topIv, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.textHint = textHint;
    this.textHints = textHints;
    this.topIv = topIv;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCallPhoneBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller attaches it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCallPhoneBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_call_phone_before, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCallPhoneBeforeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.clTop;
      missingName = "clTop";
      RelativeLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textHint;
      missingName = "textHint";
      TextView textHint = rootView.findViewById(id);
      if (textHint == null) {
        break missingId;
      }

      // textHint and textHints are distinct IDs checked separately, so a missing textHints is
      // reported by its own name even when textHint was found.
      id = R.id.textHints;
      missingName = "textHints";
      TextView textHints = rootView.findViewById(id);
      if (textHints == null) {
        break missingId;
      }

      id = R.id.topIv;
      missingName = "topIv";
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.tvUse;
      missingName = "tvUse";
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views, so every field of the new instance is
      // non-null.
      return new DialogShowCallPhoneBeforeBinding((RelativeLayout) rootView, clTop, ivClose, textHint,
          textHints, topIv, tvUse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
