/*
 * Binds the activity_setting_logout layout, whose root is a LinearLayout, to five typed child
 * views: an ImageView, a ConstraintLayout, an EditText and two TextViews. Callers inflate through
 * either inflate overload, which defers to bind, or call bind on an existing tree. bind looks up
 * each ID in turn and builds the instance only when all five are found. Otherwise it throws a
 * NullPointerException naming the first missing view.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

/**
 * A view binding class for the following layout(s): <ul>
 *   <li>{@code R.layout.activity_setting_logout}</li>
 * </ul>
 * The {@code root} getter always provides the top level view in the associated layout.
 * <p>
 * Variables used in the associated layout(s) are:
 * <dl>
 *   <dt>{@code R.layout.activity_setting_logout}:</dt>
 *   <dd>None</dd>
 * </dl>
 */
public final class ActivitySettingLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final EditText logoutEt;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so a binding is only created by bind after every argument has been checked for null.
   */
  private ActivitySettingLogoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout chooseCl, @NonNull EditText logoutEt, @NonNull TextView numberTv,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chooseCl = chooseCl;
    this.logoutEt = logoutEt;
    this.numberTv = numberTv;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and its layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a missing view can be reported by name.
    String missingId;
    // Lookups run in constructor-parameter order, and that order decides which name is reported:
    // with both logoutEt and tvSure absent, the message names logoutEt.
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "chooseCl";
      ConstraintLayout chooseCl = rootView.findViewById(R.id.chooseCl);
      if (chooseCl == null) {
        break missingId;
      }

      missingId = "logoutEt";
      EditText logoutEt = rootView.findViewById(R.id.logoutEt);
      if (logoutEt == null) {
        break missingId;
      }

      missingId = "numberTv";
      TextView numberTv = rootView.findViewById(R.id.numberTv);
      if (numberTv == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(R.id.tvSure);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the layout's root
      // to be a LinearLayout.
      return new ActivitySettingLogoutBinding((LinearLayout) rootView, backIv, chooseCl, logoutEt,
          numberTv, tvSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
