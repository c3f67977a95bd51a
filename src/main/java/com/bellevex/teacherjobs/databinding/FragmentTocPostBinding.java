/*
 * Wraps the fragment_toc_post layout, whose root is a LinearLayout, in a binding that exposes only
 * that root, because bind looks up no child views. Both inflate overloads end in bind, which
 * checks for null and casts.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class FragmentTocPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTocPostBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTocPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTocPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not parent, comes back; addView attaches
    // it when asked.
    View root = inflater.inflate(R.layout.fragment_toc_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTocPostBinding bind(@NonNull View rootView) {
    // Needed because no child lookup touches rootView and casting null succeeds, so without it a
    // null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentTocPostBinding((LinearLayout) rootView);
  }
}
