/*
 * Binds the item_area layout, which has a RelativeLayout root, an itemTv text view and an
 * ImageView field named lineView. Both inflate overloads end in bind. bind finds the two children
 * and throws NullPointerException naming the first one absent; otherwise it builds an instance
 * with final references.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTv;

  /**
   * Unlike the same-named field in ItemAddSchoolBinding, this one is typed ImageView. The view
   * under this id must be an ImageView, or bind fails on the cast.
   */
  @NonNull
  public final ImageView lineView;

  private ItemAreaBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTv,
      @NonNull ImageView lineView) {
    this.rootView = rootView;
    this.itemTv = itemTv;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is the item view even when a parent
    // is given.
    View root = inflater.inflate(R.layout.item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Example: a tree that holds itemTv but no lineView passes this check and fails at the next,
      // giving "Missing required view with ID: lineView".
      missingId = "itemTv";
      TextView itemTv = (TextView) rootView.findViewById(R.id.itemTv);
      if (itemTv == null) {
        break missingId;
      }

      missingId = "lineView";
      ImageView lineView = (ImageView) rootView.findViewById(R.id.lineView);
      if (lineView == null) {
        break missingId;
      }

      // The RelativeLayout cast of rootView runs last and throws ClassCastException for any other
      // root class.
      return new ItemAreaBinding((RelativeLayout) rootView, itemTv, lineView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
