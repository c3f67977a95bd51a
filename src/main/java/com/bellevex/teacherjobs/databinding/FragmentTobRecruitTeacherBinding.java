/*
 * Wraps the fragment_tob_recruit_teacher layout and exposes only its root LinearLayout, since no
 * child views are referenced.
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

public final class FragmentTobRecruitTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTobRecruitTeacherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTobRecruitTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTobRecruitTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tob_recruit_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTobRecruitTeacherBinding bind(@NonNull View rootView) {
    // No child is looked up here. The explicit check gives a NullPointerException naming rootView,
    // and a root that is not a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTobRecruitTeacherBinding((LinearLayout) rootView);
  }
}
