/*
 * Wraps one inflated item_intention layout: a RelativeLayout root and six child views, each found
 * once by ID and exposed as a final field. Both inflate overloads inflate the layout and pass the
 * root to bind. bind checks every required child in a fixed order and builds an instance only when
 * all of them are found. A missing child ends bind with a NullPointerException that names it. The
 * constructor is private and called only from bind, so an instance never holds a null view field.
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

public final class ItemIntentionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView arrowTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView redIv;

  private ItemIntentionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView arrowTv, @NonNull TextView contentTv, @NonNull RelativeLayout itemRl,
      @NonNull TextView nameTv, @NonNull ImageView redIv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.arrowTv = arrowTv;
    this.contentTv = contentTv;
    this.itemRl = itemRl;
    this.nameTv = nameTv;
    this.redIv = redIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it.
    // attachToRoot stays false, and attaching, when asked for, is done by the addView call below
    // before binding.
    View root = inflater.inflate(R.layout.item_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntentionBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    // Holds the field name of the view being looked up, so the exception message reports whichever
    // lookup failed first.
    String missingName;
    missingId: {
      id = R.id.arrowIv;
      missingName = "arrowIv";
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.arrowTv;
      missingName = "arrowTv";
      TextView arrowTv = rootView.findViewById(id);
      if (arrowTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      missingName = "contentTv";
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.itemRl;
      missingName = "itemRl";
      RelativeLayout itemRl = rootView.findViewById(id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.nameTv;
      missingName = "nameTv";
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.redIv;
      missingName = "redIv";
      ImageView redIv = rootView.findViewById(id);
      if (redIv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemIntentionBinding((RelativeLayout) rootView, arrowIv, arrowTv, contentTv,
          itemRl, nameTv, redIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
