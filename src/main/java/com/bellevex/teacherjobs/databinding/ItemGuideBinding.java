/*
 * Binds the item_guide layout: a RelativeLayout root with three ImageViews. The inflate overloads
 * create the tree and pass it to bind. bind finds each image by id and builds a holder whose
 * fields stay fixed for its lifetime.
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

public final class ItemGuideBinding implements ViewBinding {
  /**
   * Returned from getRoot. Its RelativeLayout type is enforced only by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final ImageView topIv;

  private ItemGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomIv,
      @NonNull ImageView centerIv, @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.bottomIv = bottomIv;
    this.centerIv = centerIv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent used only for layout parameters.
    // Attaching happens through the addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingId;
    // Lookups run bottomIv, centerIv, topIv. missingId is updated before each one, so a null
    // result makes the throw report the first absent view in that order.
    missingId: {
      missingId = "bottomIv";
      ImageView bottomIv = rootView.findViewById(R.id.bottomIv);
      if (bottomIv == null) {
        break missingId;
      }

      missingId = "centerIv";
      ImageView centerIv = rootView.findViewById(R.id.centerIv);
      if (centerIv == null) {
        break missingId;
      }

      missingId = "topIv";
      ImageView topIv = rootView.findViewById(R.id.topIv);
      if (topIv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new ItemGuideBinding((RelativeLayout) rootView, bottomIv, centerIv, topIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
