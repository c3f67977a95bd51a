/*
 * Wraps the activity_update_one layout: a ConstraintLayout root holding a ConstraintLayout, an
 * EditText, an ImageView and five TextViews, each exposed as a final field. Either inflate
 * overload builds the tree from the layout and passes it to bind. bind can also take a tree
 * inflated elsewhere. bind checks the eight views in a fixed order and constructs the binding only
 * once all are present; otherwise it throws and names the first one missing.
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

public final class ActivityUpdateOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvSafeHint;

  private ActivityUpdateOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseCl, @NonNull EditText etCode, @NonNull ImageView ivBack,
      @NonNull TextView nextTv, @NonNull TextView tvGetCode, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneHint, @NonNull TextView tvSafeHint) {
    this.rootView = rootView;
    this.chooseCl = chooseCl;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.nextTv = nextTv;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.tvSafeHint = tvSafeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was handed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUpdateOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent without
    // adding it; the addView step then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateOneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      id = R.id.chooseCl;
      ConstraintLayout chooseCl = rootView.findViewById(id);
      if (chooseCl == null) {
        break missingId;
      }

      id = R.id.etCode;
      // The field keeps the EditText widget itself, not its text, so later reads of etCode see
      // whatever the field holds at that moment.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nextTv;
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneHint;
      TextView tvPhoneHint = rootView.findViewById(id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvSafeHint;
      TextView tvSafeHint = rootView.findViewById(id);
      if (tvSafeHint == null) {
        break missingId;
      }

      // Casting requires the root passed in to be a ConstraintLayout; a different root type throws
      // ClassCastException after all eight lookups have passed.
      return new ActivityUpdateOneBinding((ConstraintLayout) rootView, chooseCl, etCode, ivBack,
          nextTv, tvGetCode, tvPhone, tvPhoneHint, tvSafeHint);
    }
    // Because id holds the failed lookup, a tree with chooseCl and etCode but no ivBack yields
    // "Missing required view with ID: ivBack".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
