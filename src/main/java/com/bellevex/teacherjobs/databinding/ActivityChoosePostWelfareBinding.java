/*
 * Binds the activity_choose_post_welfare layout, rooted at a ConstraintLayout, to six typed views:
 * backIv, chooseCl, rvWelfare, tvNum, tvSave and tvSelectTitle. inflate builds the tree and defers
 * to bind. bind looks up each view by id in that order and throws on the first one that is absent,
 * so a binding exists only when all six were found.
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

/**
 * Holds view references only; it keeps no other state and changes none of the views it finds.
 */
public final class ActivityChoosePostWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final RecyclerView rvWelfare;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Private; bind is the one caller, after every lookup has succeeded.
   */
  private ActivityChoosePostWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConstraintLayout chooseCl,
      @NonNull RecyclerView rvWelfare, @NonNull TextView tvNum, @NonNull TextView tvSave,
      @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chooseCl = chooseCl;
    this.rvWelfare = rvWelfare;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePostWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePostWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the ConstraintLayout root, which bind casts. When
    // parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.activity_choose_post_welfare, parent, false);
    // A null parent cannot be combined with attachToParent set to true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePostWelfareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.chooseCl;
      ConstraintLayout chooseCl = rootView.findViewById(id);
      if (chooseCl == null) {
        break missingId;
      }

      id = R.id.rvWelfare;
      // Found as a RecyclerView. A different class under this id throws ClassCastException here
      // rather than taking the missing-view path.
      RecyclerView rvWelfare = rootView.findViewById(id);
      if (rvWelfare == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires bind's argument to be of the layout's root type.
      return new ActivityChoosePostWelfareBinding((ConstraintLayout) rootView, backIv, chooseCl,
          rvWelfare, tvNum, tvSave, tvSelectTitle);
    }
    // Example: if only tvSelectTitle is missing, all five earlier checks pass, id ends as
    // R.id.tvSelectTitle, and the message names tvSelectTitle.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
