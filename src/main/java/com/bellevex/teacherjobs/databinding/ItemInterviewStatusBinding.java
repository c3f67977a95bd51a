/*
 * Binds the item_interview_status layout: a ConstraintLayout root with an ImageView, a
 * LinearLayout, two TextViews and a plain View exposed as fields. inflate produces the tree and
 * passes the root to bind. bind resolves the five children by ID in order and either returns a
 * populated instance or throws a NullPointerException naming the first child it could not find.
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

public final class ItemInterviewStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView textStatusTime;

  @NonNull
  public final TextView textStatusTitle;

  /**
   * Declared as plain View, so any widget type with this ID is accepted.
   */
  @NonNull
  public final View view;

  private ItemInterviewStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageStatus, @NonNull LinearLayout layoutStatus,
      @NonNull TextView textStatusTime, @NonNull TextView textStatusTitle, @NonNull View view) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.layoutStatus = layoutStatus;
    this.textStatusTime = textStatusTime;
    this.textStatusTitle = textStatusTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's root itself, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_interview_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      // The ID name imageStatus also appears in the interview schedule binding; each bind searches
      // only its own root, so the two do not clash.
      id = R.id.imageStatus;
      missingName = "imageStatus";
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      missingName = "layoutStatus";
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.textStatusTime;
      missingName = "textStatusTime";
      TextView textStatusTime = rootView.findViewById(id);
      if (textStatusTime == null) {
        break missingId;
      }

      id = R.id.textStatusTitle;
      missingName = "textStatusTitle";
      TextView textStatusTitle = rootView.findViewById(id);
      if (textStatusTitle == null) {
        break missingId;
      }

      // The field, the local variable and the resource ID are all named view, and missingName
      // matches that name.
      id = R.id.view;
      missingName = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Only reached when none of the five lookups broke out of the block.
      return new ItemInterviewStatusBinding((ConstraintLayout) rootView, imageStatus, layoutStatus,
          textStatusTime, textStatusTitle, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
