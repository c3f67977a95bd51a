/*
 * Wraps the inflated fragment_tob_post layout with references to six child views: a tab strip, a
 * ViewPager, a ConstraintLayout, two ImageViews and a TextView. inflate builds the tree and can
 * add it to a parent, or the caller passes an existing root straight to bind. bind resolves each
 * ID in order and throws naming the first one absent. Otherwise it returns a fully populated
 * object, whose root must be a ConstraintLayout.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellevex.teacherjobs.R;

public final class FragmentTobPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout postCl;

  @NonNull
  public final ImageView postIv;

  @NonNull
  public final SlidingTabLayout postTab;

  @NonNull
  public final ViewPager postVp;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final TextView sendTv;

  private FragmentTobPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout postCl, @NonNull ImageView postIv,
      @NonNull SlidingTabLayout postTab, @NonNull ViewPager postVp, @NonNull ImageView sendIv,
      @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.postCl = postCl;
    this.postIv = postIv;
    this.postTab = postTab;
    this.postVp = postVp;
    this.sendIv = sendIv;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTobPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTobPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. If
    // attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_tob_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTobPostBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out to the throw with missingId still holding that view's field name.
    // Here every field name equals its resource ID, so a missing postTab is reported as "postTab"
    // and can be searched in the XML as is.
    missing: {
      missingId = "postCl";
      ConstraintLayout postCl = rootView.findViewById(R.id.postCl);
      if (postCl == null) {
        break missing;
      }

      missingId = "postIv";
      ImageView postIv = rootView.findViewById(R.id.postIv);
      if (postIv == null) {
        break missing;
      }

      missingId = "postTab";
      // SlidingTabLayout comes from a tab-strip library, not the platform. A view with this ID of
      // any other class makes the assignment throw ClassCastException instead of reaching the
      // break.
      SlidingTabLayout postTab = rootView.findViewById(R.id.postTab);
      if (postTab == null) {
        break missing;
      }

      missingId = "postVp";
      ViewPager postVp = rootView.findViewById(R.id.postVp);
      if (postVp == null) {
        break missing;
      }

      missingId = "sendIv";
      ImageView sendIv = rootView.findViewById(R.id.sendIv);
      if (sendIv == null) {
        break missing;
      }

      missingId = "sendTv";
      TextView sendTv = rootView.findViewById(R.id.sendTv);
      if (sendTv == null) {
        break missing;
      }

      return new FragmentTobPostBinding((ConstraintLayout) rootView, postCl, postIv, postTab,
          postVp, sendIv, sendTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
