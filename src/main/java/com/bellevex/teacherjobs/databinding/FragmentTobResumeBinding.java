/*
 * Wraps the inflated fragment_tob_resume layout, holding a tab strip, a ViewPager, a TextView and
 * two ConstraintLayouts besides the root. bind finds them in field order and throws on the first
 * one absent, so an instance either has all five views or is never created. The inflate methods
 * only put inflating, and optional attaching, in front of bind.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellevex.teacherjobs.R;

public final class FragmentTobResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutResumeTop;

  @NonNull
  public final SlidingTabLayout tabResume;

  @NonNull
  public final TextView textResumeTop;

  @NonNull
  public final ViewPager vpResume;

  private FragmentTobResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutEmpty, @NonNull ConstraintLayout layoutResumeTop,
      @NonNull SlidingTabLayout tabResume, @NonNull TextView textResumeTop,
      @NonNull ViewPager vpResume) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutResumeTop = layoutResumeTop;
    this.tabResume = tabResume;
    this.textResumeTop = textResumeTop;
    this.vpResume = vpResume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTobResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTobResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its LayoutParams but not attached by the
    // inflater, so bind always gets the layout root. Attaching is then done here by hand, before
    // any lookup can fail.
    View root = inflater.inflate(R.layout.fragment_tob_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTobResumeBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      missingId = "layoutEmpty";
      ConstraintLayout layoutEmpty = rootView.findViewById(R.id.layoutEmpty);
      if (layoutEmpty == null) {
        break missing;
      }

      missingId = "layoutResumeTop";
      // Four of the five IDs are snake_case while the error text uses the field name; for example,
      // a missing vp_resume is reported as "vpResume". Only layoutEmpty matches its ID.
      ConstraintLayout layoutResumeTop = rootView.findViewById(R.id.layout_resume_top);
      if (layoutResumeTop == null) {
        break missing;
      }

      missingId = "tabResume";
      SlidingTabLayout tabResume = rootView.findViewById(R.id.tab_resume);
      if (tabResume == null) {
        break missing;
      }

      missingId = "textResumeTop";
      TextView textResumeTop = rootView.findViewById(R.id.text_resume_top);
      if (textResumeTop == null) {
        break missing;
      }

      missingId = "vpResume";
      ViewPager vpResume = rootView.findViewById(R.id.vp_resume);
      if (vpResume == null) {
        break missing;
      }

      // All five lookups have passed by this point; the cast needs the layout's root element to be
      // a ConstraintLayout.
      return new FragmentTobResumeBinding((ConstraintLayout) rootView, layoutEmpty,
          layoutResumeTop, tabResume, textResumeTop, vpResume);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
