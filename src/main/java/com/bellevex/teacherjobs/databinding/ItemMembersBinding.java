/*
 * Binds the item_members layout, whose root is an ImageView, and exposes that root together with
 * itemIv. bind does a single lookup and either returns the instance or throws.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemMembersBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemIv;

  private ItemMembersBinding(@NonNull ImageView rootView, @NonNull ImageView itemIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembersBinding bind(@NonNull View rootView) {
    // An ImageView has no children, so findViewById can only match the root itself; the lookup
    // succeeds only if the root carries R.id.itemIv, and then itemIv and rootView are the same
    // object.
    ImageView itemIv = rootView.findViewById(R.id.itemIv);
    if (itemIv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("itemIv"));
    }

    return new ItemMembersBinding((ImageView) rootView, itemIv);
  }
}
