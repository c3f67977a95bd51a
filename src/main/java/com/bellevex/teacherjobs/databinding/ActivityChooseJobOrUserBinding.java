/*
 * Binds the activity_choose_job_or_user layout, whose top view is a ConstraintLayout, to eight
 * typed child views, including a RecyclerView and a field typed only as View. Both inflate
 * overloads produce the tree and pass its root to bind. bind resolves each child by id in a set
 * order, then either builds the binding or throws, naming the first missing id. getRoot returns
 * that same ConstraintLayout.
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

public final class ActivityChooseJobOrUserBinding implements ViewBinding {
  /**
   * getRoot here returns a ConstraintLayout, not a LinearLayout, which matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout chooseCl;

  /**
   * This binding only finds the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView textCurrJob;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Declared as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ActivityChooseJobOrUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConstraintLayout chooseCl,
      @NonNull RecyclerView rvAddress, @NonNull TextView textCurrJob, @NonNull TextView tvAdd,
      @NonNull TextView tvSave, @NonNull TextView tvSelectTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chooseCl = chooseCl;
    this.rvAddress = rvAddress;
    this.textCurrJob = textCurrJob;
    this.tvAdd = tvAdd;
    this.tvSave = tvSave;
    this.tvSelectTitle = tvSelectTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseJobOrUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseJobOrUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the return value is the ConstraintLayout
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_choose_job_or_user, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseJobOrUserBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // If rvAddress and tvSave are both absent, the break on rvAddress comes first, so the error
    // names rvAddress.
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

      id = R.id.rvAddress;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.textCurrJob;
      TextView textCurrJob = rootView.findViewById(id);
      if (textCurrJob == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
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

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All eight views were found. The root passed to bind must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityChooseJobOrUserBinding((ConstraintLayout) rootView, backIv, chooseCl,
          rvAddress, textCurrJob, tvAdd, tvSave, tvSelectTitle, viewLine);
    }
    // getResourceEntryName yields the bare entry name, such as textCurrJob, not a
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
