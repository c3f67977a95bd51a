/*
 * Binds the activity_add_work_address layout to sixteen typed fields under a ConstraintLayout
 * root: image views, a nested ConstraintLayout, one edit field, text labels including address,
 * tvDec, delete and save ones, and four plain line views. Either inflate method builds the
 * hierarchy and passes it to bind. bind resolves every child by id in order, and the private
 * constructor runs only after all sixteen are found. The result is a fixed set of non-null final
 * references that callers read directly, with getRoot returning the view bind was given.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityAddWorkAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivAddressRightIv;

  /**
   * tvAddress and tvDec are TextViews, not edit fields; etNumber is the only EditText among the
   * bound views.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvDecHint;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNumberHint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * The four line views are bound as plain View, so only generic View operations apply without a
   * cast.
   */
  @NonNull
  public final View viewAddressLine;

  @NonNull
  public final View viewDecLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNumberLine;

  /**
   * The sixteen parameters follow the same order as bind's lookups. The argument order in bind
   * must match this list, because several neighbours share a type and a swap would still compile.
   */
  private ActivityAddWorkAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConstraintLayout chooseCl, @NonNull EditText etNumber,
      @NonNull ImageView ivAddressRightIv, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressHint, @NonNull TextView tvDec, @NonNull TextView tvDecHint,
      @NonNull TextView tvDelete, @NonNull TextView tvNumberHint, @NonNull TextView tvSave,
      @NonNull TextView tvSelectTitle, @NonNull View viewAddressLine, @NonNull View viewDecLine,
      @NonNull View viewLine, @NonNull View viewNumberLine) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chooseCl = chooseCl;
    this.etNumber = etNumber;
    this.ivAddressRightIv = ivAddressRightIv;
    this.tvAddress = tvAddress;
    this.tvAddressHint = tvAddressHint;
    this.tvDec = tvDec;
    this.tvDecHint = tvDecHint;
    this.tvDelete = tvDelete;
    this.tvNumberHint = tvNumberHint;
    this.tvSave = tvSave;
    this.tvSelectTitle = tvSelectTitle;
    this.viewAddressLine = viewAddressLine;
    this.viewDecLine = viewDecLine;
    this.viewLine = viewLine;
    this.viewNumberLine = viewNumberLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWorkAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; attachToParent is honoured by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_work_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWorkAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingName;
    // Every lookup follows the same three steps: record the name, search by id, break if null.
    // Setting the name first is what lets the throw report the right view; with tvDecHint missing
    // the message ends in "tvDecHint" and the eight later ids are not searched.
    missingId: {
      missingName = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingName = "chooseCl";
      ConstraintLayout chooseCl = rootView.findViewById(R.id.chooseCl);
      if (chooseCl == null) {
        break missingId;
      }

      missingName = "etNumber";
      EditText etNumber = rootView.findViewById(R.id.etNumber);
      if (etNumber == null) {
        break missingId;
      }

      missingName = "ivAddressRightIv";
      ImageView ivAddressRightIv = rootView.findViewById(R.id.ivAddressRightIv);
      if (ivAddressRightIv == null) {
        break missingId;
      }

      missingName = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      missingName = "tvAddressHint";
      TextView tvAddressHint = rootView.findViewById(R.id.tvAddressHint);
      if (tvAddressHint == null) {
        break missingId;
      }

      missingName = "tvDec";
      TextView tvDec = rootView.findViewById(R.id.tvDec);
      if (tvDec == null) {
        break missingId;
      }

      missingName = "tvDecHint";
      TextView tvDecHint = rootView.findViewById(R.id.tvDecHint);
      if (tvDecHint == null) {
        break missingId;
      }

      missingName = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tvDelete);
      if (tvDelete == null) {
        break missingId;
      }

      missingName = "tvNumberHint";
      TextView tvNumberHint = rootView.findViewById(R.id.tvNumberHint);
      if (tvNumberHint == null) {
        break missingId;
      }

      missingName = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      missingName = "tvSelectTitle";
      TextView tvSelectTitle = rootView.findViewById(R.id.tvSelectTitle);
      if (tvSelectTitle == null) {
        break missingId;
      }

      missingName = "viewAddressLine";
      View viewAddressLine = rootView.findViewById(R.id.viewAddressLine);
      if (viewAddressLine == null) {
        break missingId;
      }

      missingName = "viewDecLine";
      View viewDecLine = rootView.findViewById(R.id.viewDecLine);
      if (viewDecLine == null) {
        break missingId;
      }

      missingName = "viewLine";
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      missingName = "viewNumberLine";
      View viewNumberLine = rootView.findViewById(R.id.viewNumberLine);
      if (viewNumberLine == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; another root type passes all sixteen lookups and
      // then throws ClassCastException here.
      return new ActivityAddWorkAddressBinding((ConstraintLayout) rootView, backIv, chooseCl,
          etNumber, ivAddressRightIv, tvAddress, tvAddressHint, tvDec, tvDecHint, tvDelete,
          tvNumberHint, tvSave, tvSelectTitle, viewAddressLine, viewDecLine, viewLine,
          viewNumberLine);
    }
    // Only a break reaches this line, because the block's last statement returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
