/*
 * Binds the item_school_picture layout, a LinearLayout root with an ImageView and a line view.
 * inflate builds the tree, and bind finds itemIv then lineView, throwing NullPointerException that
 * names the first one absent.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemSchoolPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  /**
   * Kept as a plain View and fetched without a cast, so any widget type under R.id.lineView is
   * accepted.
   */
  @NonNull
  public final View lineView;

  private ItemSchoolPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is added to parent only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_school_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolPictureBinding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field of the first one not found.
    String missingId;
    missingId: {
      missingId = "itemIv";
      ImageView itemIv = (ImageView) rootView.findViewById(R.id.itemIv);
      if (itemIv == null) {
        break missingId;
      }

      missingId = "lineView";
      View lineView = rootView.findViewById(R.id.lineView);
      if (lineView == null) {
        break missingId;
      }

      // Reached only when both children were found; the LinearLayout cast on the root is the final
      // check.
      return new ItemSchoolPictureBinding((LinearLayout) rootView, itemIv, lineView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
