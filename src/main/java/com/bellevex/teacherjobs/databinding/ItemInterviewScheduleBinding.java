/*
 * Binds the item_interview_schedule layout: a ConstraintLayout root and seven children, which are
 * an ImageView, a LinearLayout and five TextViews, exposed as final fields. inflate creates the
 * tree from the layout and passes its root to bind. bind looks up each child by ID in declaration
 * order and throws at the first one missing, so callers get either a fully populated instance or
 * an exception.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemInterviewScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  /**
   * findViewById is generic, so if a widget other than a LinearLayout carries this ID, bind fails
   * with ClassCastException at the assignment rather than with the missing-view exception.
   */
  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final TextView textInterviewStatus;

  @NonNull
  public final TextView textJob;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  private ItemInterviewScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageStatus, @NonNull LinearLayout layoutStart,
      @NonNull TextView textInterviewStatus, @NonNull TextView textJob, @NonNull TextView textName,
      @NonNull TextView textStatus, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.layoutStart = layoutStart;
    this.textInterviewStatus = textInterviewStatus;
    this.textJob = textJob;
    this.textName = textName;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is decided by attachToParent just
    // below.
    View root = inflater.inflate(R.layout.item_interview_schedule, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      // Lookups search only the subtree under rootView, so IDs reused in other item layouts do not
      // interfere.
      id = R.id.imageStatus;
      missingName = "imageStatus";
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.layoutStart;
      missingName = "layoutStart";
      LinearLayout layoutStart = rootView.findViewById(id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.textInterviewStatus;
      missingName = "textInterviewStatus";
      TextView textInterviewStatus = rootView.findViewById(id);
      if (textInterviewStatus == null) {
        break missingId;
      }

      id = R.id.textJob;
      missingName = "textJob";
      TextView textJob = rootView.findViewById(id);
      if (textJob == null) {
        break missingId;
      }

      id = R.id.textName;
      missingName = "textName";
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textStatus;
      missingName = "textStatus";
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTime;
      missingName = "textTime";
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only after all seven children were found; the root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new ItemInterviewScheduleBinding((ConstraintLayout) rootView, imageStatus, layoutStart,
          textInterviewStatus, textJob, textName, textStatus, textTime);
    }
    // Example: a layout without textTime passes the first six checks, breaks out on the seventh,
    // and throws with the message "Missing required view with ID: textTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
