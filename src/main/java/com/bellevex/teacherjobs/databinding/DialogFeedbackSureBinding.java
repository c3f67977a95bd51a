/*
 * Gives callers typed, non-null fields for the image view and three text views of the
 * dialog_feedback_sure layout. Both inflate overloads inflate that layout and pass its root to
 * bind, which looks up each child by ID and either builds the instance or throws. The private
 * constructor makes bind the sole way to create one, and every field is final and set once there.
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

public final class DialogFeedbackSureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentBottom;

  private DialogFeedbackSureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView sureTv, @NonNull TextView tvContent, @NonNull TextView tvContentBottom) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.sureTv = sureTv;
    this.tvContent = tvContent;
    this.tvContentBottom = tvContentBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching here lets the root get layout params suited to
    // parent; attaching is left to addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feedback_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackSureBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.ivTop;
      missingName = "ivTop";
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.sureTv;
      missingName = "sureTv";
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentBottom;
      missingName = "tvContentBottom";
      TextView tvContentBottom = rootView.findViewById(id);
      if (tvContentBottom == null) {
        break missingId;
      }

      return new DialogFeedbackSureBinding((ConstraintLayout) rootView, ivTop, sureTv, tvContent,
          tvContentBottom);
    }
    // Reached only by a break, when missingName holds the name set just before the failed lookup:
    // if tvContent is absent, the message ends in tvContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
