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

/**
 * A view binding class for the following layout(s): <ul>
 *   <li>{@code R.layout.activity_settled_school_success}</li>
 * </ul>
 * The {@code root} getter always provides the top level view in the associated layout.
 * <p>
 * Variables used in the associated layout(s) are:
 * <dl>
 *   <dt>{@code R.layout.activity_settled_school_success}:</dt>
 *   <dd>None</dd>
 * </dl>
 */
public final class ActivitySettledSchoolSuccessBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind. A different top-level view type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView goTv;

  /**
   * Private, so only bind creates instances, with both views already checked non-null.
   */
  private ActivitySettledSchoolSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView goTv) {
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
  public static ActivitySettledSchoolSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledSchoolSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's top view, not the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_settled_school_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledSchoolSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a missing view can be reported by name.
    String missingId;
    // A null lookup breaks to the throw. If backIv is present and goTv is not, the message is
    // "Missing required view with ID: goTv".
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "goTv";
      TextView goTv = rootView.findViewById(R.id.goTv);
      if (goTv == null) {
        break missingId;
      }

      return new ActivitySettledSchoolSuccessBinding((LinearLayout) rootView, backIv, goTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
