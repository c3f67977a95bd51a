/*
 * Holds the root of the fragment_toc_school layout, a LinearLayout, and no child views. inflate
 * creates the tree and passes it to bind, which rejects null and casts the root.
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

public final class FragmentTocSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTocSchoolBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTocSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTocSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false; otherwise addView dereferences it.
    View root = inflater.inflate(R.layout.fragment_toc_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTocSchoolBinding bind(@NonNull View rootView) {
    // Casting null would not fail, and no child lookup happens, so this check is the only guard
    // against storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout throws ClassCastException here.
    return new FragmentTocSchoolBinding((LinearLayout) rootView);
  }
}
