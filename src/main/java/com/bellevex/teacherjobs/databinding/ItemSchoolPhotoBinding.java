/*
 * Binds the item_school_photo layout, whose root is a RelativeLayout. inflate creates the tree,
 * and bind resolves ivAdd, ivPhoto and rvPhoto in that order. An instance is constructed only when
 * all three exist, so its fields are never null.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemSchoolPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Cast to RelativeLayout during bind; a view of another type under R.id.rvPhoto throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rvPhoto;

  private ItemSchoolPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivPhoto, @NonNull RelativeLayout rvPhoto) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivPhoto = ivPhoto;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned. The parent, when given, sets
    // layout parameters and is joined only through addView below.
    View root = inflater.inflate(R.layout.item_school_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolPhotoBinding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field of the first one not found.
    String missingId;
    // Each failed lookup breaks here to the throw, naming the field last assigned to missingId.
    missingId: {
      missingId = "ivAdd";
      ImageView ivAdd = (ImageView) rootView.findViewById(R.id.ivAdd);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView ivPhoto = (ImageView) rootView.findViewById(R.id.ivPhoto);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "rvPhoto";
      RelativeLayout rvPhoto = (RelativeLayout) rootView.findViewById(R.id.rvPhoto);
      if (rvPhoto == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, so a root of another type fails only after all
      // three children were found.
      return new ItemSchoolPhotoBinding((RelativeLayout) rootView, ivAdd, ivPhoto, rvPhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
