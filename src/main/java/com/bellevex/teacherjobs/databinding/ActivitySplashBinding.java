/*
 * Wraps the activity_splash layout's view tree and exposes its RelativeLayout root and three
 * ImageViews as final fields. Both inflate overloads end in bind. bind looks up each view by ID
 * and builds the instance only when all three are found. So a returned binding never holds a null
 * view.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final ImageView loadIv;

  @NonNull
  public final ImageView topIv;

  /**
   * Private, so an instance comes only from bind, after every lookup has succeeded.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomIv,
      @NonNull ImageView loadIv, @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.bottomIv = bottomIv;
    this.loadIv = loadIv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; adding the root
    // happens in the next step, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      id = R.id.bottomIv;
      ImageView bottomIv = rootView.findViewById(id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.loadIv;
      ImageView loadIv = rootView.findViewById(id);
      if (loadIv == null) {
        break missingId;
      }

      id = R.id.topIv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, bottomIv, loadIv, topIv);
    }
    // id still holds the last lookup tried, so the message names the first missing view, for
    // example "Missing required view with ID: loadIv" when bottomIv was found but loadIv was not.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
