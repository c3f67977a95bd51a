/*
 * Wraps the activity_rn layout, whose root is a LinearLayout, and exposes its single ReactRootView
 * child. inflate always routes through bind, which throws NullPointerException naming reactRv if
 * that child is absent.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.react.ReactRootView;
import com.bellevex.teacherjobs.R;

public final class ActivityRnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReactRootView reactRv;

  private ActivityRnBinding(@NonNull LinearLayout rootView, @NonNull ReactRootView reactRv) {
    this.rootView = rootView;
    this.reactRv = reactRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies LayoutParams and attaching is done by
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRnBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    missingId: {
      missingId = "reactRv";
      ReactRootView reactRv = rootView.findViewById(R.id.reactRv);
      if (reactRv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after reactRv is found, so a wrong root type with reactRv
      // present gives ClassCastException.
      return new ActivityRnBinding((LinearLayout) rootView, reactRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
