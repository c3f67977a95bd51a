/*
 * Binds the dialog_check_interview_status layout: a ConstraintLayout root holding an ImageView, a
 * RecyclerView and a TextView. inflate creates the view tree and hands it to bind, which resolves
 * the three children in a fixed order and either returns a binding with all fields set or throws.
 * The binding only finds the RecyclerView; it sets no adapter or layout manager, so the caller
 * must supply them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class DialogCheckInterviewStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView titleTv;

  private DialogCheckInterviewStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull RecyclerView rcvList, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.rcvList = rcvList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInterviewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere;
    // the caller adds getRoot() to a window or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInterviewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the root as the returned
    // view. Passing true to inflate would return the parent instead, and the cast in bind would
    // then apply to the wrong view.
    View root = inflater.inflate(R.layout.dialog_check_interview_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInterviewStatusBinding bind(@NonNull View rootView) {
    // Tracks the field name of the first required view missing from the layout.
    int id;
    String missingId;
    // Lookups run closeIv, rcvList, titleTv. If rcvList and titleTv are both absent, the first
    // break leaves missingId as rcvList, so only that name is reported.
    missingId: {
      id = R.id.closeIv;
      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.rcvList;
      missingId = "rcvList";
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogCheckInterviewStatusBinding((ConstraintLayout) rootView, closeIv, rcvList,
          titleTv);
    }
    // The message carries the binding's field name, such as closeIv, rather than the numeric
    // resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
