/*
 * Wraps the activity_join_school layout and holds its root LinearLayout and two child views.
 * inflate builds the view tree and passes it to bind, and bind resolves both children before it
 * constructs the binding.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityJoinSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView goTv;

  private ActivityJoinSchoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView goTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.goTv = goTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_join_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinSchoolBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    String missingId;
    // backIv is checked first, so when both views are missing the error names "backIv" and not
    // "goTv".
    missingId: {
      missingId = "backIv";
      ImageView backIv = (ImageView) rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "goTv";
      TextView goTv = (TextView) rootView.findViewById(R.id.goTv);
      if (goTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a LinearLayout.
      return new ActivityJoinSchoolBinding((LinearLayout) rootView, backIv, goTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
