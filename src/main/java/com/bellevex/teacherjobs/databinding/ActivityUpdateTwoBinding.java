/*
 * Binds the activity_update_two layout's ConstraintLayout root to typed final fields for a
 * ConstraintLayout, two EditTexts, an ImageView and five TextViews. inflate creates the tree and
 * forwards it to bind, and bind also accepts an existing tree. bind resolves the nine views one by
 * one and stops at the first absent one with an exception naming it. Only a complete set reaches
 * the private constructor, so no field of a returned binding is null.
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

public final class ActivityUpdateTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvSafeHint;

  /**
   * Private, and reached only from bind once all nine lookups have produced non-null views.
   */
  private ActivityUpdateTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseCl, @NonNull EditText etCode, @NonNull EditText etNewPhone,
      @NonNull ImageView ivBack, @NonNull TextView sureTv, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneHint, @NonNull TextView tvSafeHint) {
    this.rootView = rootView;
    this.chooseCl = chooseCl;
    this.etCode = etCode;
    this.etNewPhone = etNewPhone;
    this.ivBack = ivBack;
    this.sureTv = sureTv;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.tvSafeHint = tvSafeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the addView call afterwards attaches the root,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_update_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateTwoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      id = R.id.chooseCl;
      ConstraintLayout chooseCl = rootView.findViewById(id);
      if (chooseCl == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etNewPhone;
      // The second EditText is checked right after etCode; a tree lacking it stops here, and the
      // later six views are not looked up.
      EditText etNewPhone = rootView.findViewById(id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sureTv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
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

      // The cast accepts only a ConstraintLayout root; a different root view throws
      // ClassCastException even when all nine children exist.
      return new ActivityUpdateTwoBinding((ConstraintLayout) rootView, chooseCl, etCode, etNewPhone,
          ivBack, sureTv, tvGetCode, tvPhone, tvPhoneHint, tvSafeHint);
    }
    // The ID left in id is mapped back to its entry name, so a tree with no sureTv, after the
    // first four views were found, gives "Missing required view with ID: sureTv".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
