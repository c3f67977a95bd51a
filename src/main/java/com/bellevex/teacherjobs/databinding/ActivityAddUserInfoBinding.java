/*
 * Holds references to the activity_add_user_info layout: a ConstraintLayout root containing a back
 * image, a nested ConstraintLayout, name and phone edit fields, a title label, two hint labels, a
 * save label and two plain line views. Callers get an instance from inflate, which creates the
 * hierarchy and hands it to bind, or from bind on an existing view. bind resolves all ten children
 * before building the object, so either every public field is set or no object is returned.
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

public final class ActivityAddUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvSave;

  /**
   * viewLine and viewNumberLine are typed only as View, so callers get no widget-specific methods
   * on them without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNumberLine;

  /**
   * Stores the views exactly as bind found them; it does no checks itself and relies on bind
   * having rejected nulls first.
   */
  private ActivityAddUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConstraintLayout chooseCl, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull TextView textTitle, @NonNull TextView tvNameHint,
      @NonNull TextView tvPhoneHint, @NonNull TextView tvSave, @NonNull View viewLine,
      @NonNull View viewNumberLine) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chooseCl = chooseCl;
    this.etName = etName;
    this.etPhone = etPhone;
    this.textTitle = textTitle;
    this.tvNameHint = tvNameHint;
    this.tvPhoneHint = tvPhoneHint;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
    this.viewNumberLine = viewNumberLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no layout parameters for the root and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for the root's layout parameters
    // while leaving attachment to the step below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_add_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingName;
    // The labelled block replaces nested ifs: each failed lookup jumps straight past the return to
    // the throw. With etPhone missing, missingName is "etPhone" at the break.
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

      missingName = "etName";
      EditText etName = rootView.findViewById(R.id.etName);
      if (etName == null) {
        break missingId;
      }

      missingName = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.etPhone);
      if (etPhone == null) {
        break missingId;
      }

      missingName = "textTitle";
      TextView textTitle = rootView.findViewById(R.id.textTitle);
      if (textTitle == null) {
        break missingId;
      }

      missingName = "tvNameHint";
      TextView tvNameHint = rootView.findViewById(R.id.tvNameHint);
      if (tvNameHint == null) {
        break missingId;
      }

      missingName = "tvPhoneHint";
      TextView tvPhoneHint = rootView.findViewById(R.id.tvPhoneHint);
      if (tvPhoneHint == null) {
        break missingId;
      }

      missingName = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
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

      return new ActivityAddUserInfoBinding((ConstraintLayout) rootView, backIv, chooseCl, etName,
          etPhone, textTitle, tvNameHint, tvPhoneHint, tvSave, viewLine, viewNumberLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
