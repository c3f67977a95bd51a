/*
 * Collects the six views of the activity_school_welfare layout, rooted in a ConstraintLayout, into
 * typed final fields. Inflation always hands the root to bind. bind resolves the IDs one by one
 * and either throws naming the first one absent or constructs the holder with every reference
 * non-null.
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

public final class ActivitySchoolWelfareBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout, matching getRoot's narrowed return type.
   */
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

  private ActivitySchoolWelfareBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySchoolWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root instead of the parent, since bind must
    // search from that root. The parent still provides layout params. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_school_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolWelfareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    String missingId;
    // Because missingId is overwritten before every lookup, leaving the block through any break
    // reports the failing ID. For example, if tvSave is absent, backIv, chooseCl, rvWelfare and
    // tvNum are found first and the message ends in tvSave.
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

      missingId = "rvWelfare";
      // The RecyclerView type must match the view under this ID; findViewById is generic, so a
      // different class throws ClassCastException on assignment.
      RecyclerView rvWelfare = rootView.findViewById(R.id.rvWelfare);
      if (rvWelfare == null) {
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

      // Reached only once all six lookups succeed. The root cast requires a ConstraintLayout at
      // the top of the layout.
      return new ActivitySchoolWelfareBinding((ConstraintLayout) rootView, backIv, chooseCl,
          rvWelfare, tvNum, tvSave, tvSelectTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
