/*
 * Holds typed final references to the six views of the activity_school_photo layout, whose root is
 * a ConstraintLayout rather than a LinearLayout. The one-argument inflate delegates to the
 * three-argument one. That overload inflates detached and passes the root to bind. bind resolves
 * each ID in a fixed order and throws before building anything if one is absent.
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

public final class ActivitySchoolPhotoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and getRoot returns that type, so code using getRoot can call
   * ConstraintLayout methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectTitle;

  private ActivitySchoolPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConstraintLayout chooseCl,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvNum, @NonNull TextView tvSave,
      @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chooseCl = chooseCl;
    this.rvPhoto = rvPhoto;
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
  public static ActivitySchoolPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which is what bind needs. The parent
    // only contributes layout params, and attaching happens on the next line. That step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_school_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    String missingId;
    // The ID name is recorded before each lookup, so the exception names the first view not found.
    // For example, a layout without rvPhoto passes the backIv and chooseCl checks and then throws
    // with a message ending in rvPhoto.
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "chooseCl";
      ConstraintLayout chooseCl = rootView.findViewById(R.id.chooseCl);
      if (chooseCl == null) {
        break missingId;
      }

      missingId = "rvPhoto";
      RecyclerView rvPhoto = rootView.findViewById(R.id.rvPhoto);
      if (rvPhoto == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tvNum);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvSelectTitle";
      TextView tvSelectTitle = rootView.findViewById(R.id.tvSelectTitle);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // All six views are present at this point. The cast throws ClassCastException if the bound
      // root is not a ConstraintLayout.
      return new ActivitySchoolPhotoBinding((ConstraintLayout) rootView, backIv, chooseCl, rvPhoto,
          tvNum, tvSave, tvSelectTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
