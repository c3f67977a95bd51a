/*
 * Binds the item_add_school layout: a LinearLayout root, the contentTv text view, and a lineView
 * of any view class. bind finds both children under the root and throws a NullPointerException
 * naming the first one absent; otherwise it builds the instance. inflate only creates the view
 * tree and delegates to bind.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemAddSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Plain View, so bind takes this id without a cast.
   */
  @NonNull
  public final View lineView;

  private ItemAddSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_school, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSchoolBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // The lookup order fixes which name is reported: if both ids are absent, the message names
      // contentTv.
      missingId = "contentTv";
      TextView contentTv = (TextView) rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "lineView";
      View lineView = rootView.findViewById(R.id.lineView);
      if (lineView == null) {
        break missingId;
      }

      // The root cast comes after both lookups. A root that is not a LinearLayout but still holds
      // both ids fails with ClassCastException here.
      return new ItemAddSchoolBinding((LinearLayout) rootView, contentTv, lineView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
