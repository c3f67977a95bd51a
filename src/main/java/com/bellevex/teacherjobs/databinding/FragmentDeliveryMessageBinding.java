/*
 * Gives typed access to the fragment_delivery_message layout. Under a LinearLayout root it binds a
 * ConstraintLayout (layoutOre), a SlidingTabLayout tab strip, two TextViews (textClose, textOpen)
 * and a ViewPager. inflate builds the tree, attaches it if asked, then defers to bind, so fresh
 * and existing trees go through the same checks. bind resolves all five views or throws, so no
 * partly bound instance can exist.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellevex.teacherjobs.R;

public final class FragmentDeliveryMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutOre;

  @NonNull
  public final SlidingTabLayout tabDelivery;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textOpen;

  @NonNull
  public final ViewPager vpDelivery;

  private FragmentDeliveryMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutOre, @NonNull SlidingTabLayout tabDelivery,
      @NonNull TextView textClose, @NonNull TextView textOpen, @NonNull ViewPager vpDelivery) {
    this.rootView = rootView;
    this.layoutOre = layoutOre;
    this.tabDelivery = tabDelivery;
    this.textClose = textClose;
    this.textOpen = textOpen;
    this.vpDelivery = vpDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching follows below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMessageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.layoutOre;
      ConstraintLayout layoutOre = rootView.findViewById(id);
      if (layoutOre == null) {
        missingId = "layoutOre";
        break missingId;
      }

      // The resource and field names differ: the view is found under tab_delivery, but a failure
      // reports the field name tabDelivery. Searching the layout for the text in the error message
      // will therefore not find it.
      id = R.id.tab_delivery;
      SlidingTabLayout tabDelivery = rootView.findViewById(id);
      if (tabDelivery == null) {
        missingId = "tabDelivery";
        break missingId;
      }

      id = R.id.textClose;
      TextView textClose = rootView.findViewById(id);
      if (textClose == null) {
        missingId = "textClose";
        break missingId;
      }

      id = R.id.textOpen;
      TextView textOpen = rootView.findViewById(id);
      if (textOpen == null) {
        missingId = "textOpen";
        break missingId;
      }

      // Same split as the tab: vp_delivery in the layout, vpDelivery in the field and the error
      // text.
      id = R.id.vp_delivery;
      ViewPager vpDelivery = rootView.findViewById(id);
      if (vpDelivery == null) {
        missingId = "vpDelivery";
        break missingId;
      }

      return new FragmentDeliveryMessageBinding((LinearLayout) rootView, layoutOre, tabDelivery,
          textClose, textOpen, vpDelivery);
    }
    // Reached only through a break, with missingId set to the first field whose lookup returned
    // null, e.g. "Missing required view with ID: textOpen" when that is the first view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
