/*
 * Binds the item_hot_city layout, whose root is a single TextView exposed as both getRoot and
 * itemTv. The inflate overloads create it and call bind, which checks the one required id.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemHotCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTv;

  private ItemHotCityBinding(@NonNull TextView rootView, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityBinding bind(@NonNull View rootView) {
    // A TextView cannot hold children, so a successful bind means findViewById matched rootView
    // itself and itemTv is the same object as the root. A root without the itemTv id throws here,
    // and a non-TextView root fails at the cast.
    int id = R.id.itemTv;
    TextView itemTv = rootView.findViewById(id);
    if (itemTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("itemTv"));
    }

    return new ItemHotCityBinding((TextView) rootView, itemTv);
  }
}
