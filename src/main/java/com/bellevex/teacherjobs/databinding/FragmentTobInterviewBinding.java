/*
 * Wraps the fragment_tob_interview layout, whose root LinearLayout has no child views referenced
 * by id, so the binding holds only the root. inflate creates the view, and bind just checks and
 * casts it.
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

public final class FragmentTobInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTobInterviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTobInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTobInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tob_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTobInterviewBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard. It turns a
    // null argument into a NullPointerException named rootView instead of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTobInterviewBinding((LinearLayout) rootView);
  }
}
