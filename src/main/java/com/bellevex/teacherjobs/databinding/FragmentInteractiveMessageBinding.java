/*
 * Exposes the two views of the fragment_interactive_message layout, a SlidingTabLayout and a
 * ViewPager, under a LinearLayout root. inflate produces the tree and bind turns it into an
 * instance, throwing if either view is missing. The fields are public and final, so callers read
 * them directly after binding.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellevex.teacherjobs.R;

public final class FragmentInteractiveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabInteractive;

  @NonNull
  public final ViewPager vpInteractive;

  private FragmentInteractiveMessageBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabInteractive, @NonNull ViewPager vpInteractive) {
    this.rootView = rootView;
    this.tabInteractive = tabInteractive;
    this.vpInteractive = vpInteractive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params. Attaching is done
    // by hand below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_interactive_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveMessageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // tabInteractive is checked before vpInteractive. With both missing, the message reads
    // "Missing required view with ID: tabInteractive" and the pager lookup never runs.
    missingId: {
      id = R.id.tabInteractive;
      SlidingTabLayout tabInteractive = rootView.findViewById(id);
      if (tabInteractive == null) {
        missingId = "tabInteractive";
        break missingId;
      }

      id = R.id.vpInteractive;
      ViewPager vpInteractive = rootView.findViewById(id);
      if (vpInteractive == null) {
        missingId = "vpInteractive";
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentInteractiveMessageBinding((LinearLayout) rootView, tabInteractive,
          vpInteractive);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
