/*
 * Wraps the activity_login_out layout, whose root is a RelativeLayout, and holds five child views
 * as final fields. inflate builds the view tree and passes it to bind, and bind resolves each
 * child by ID before it constructs the binding. Any missing child throws an exception that names
 * it.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityLoginOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlP;

  private ActivityLoginOutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSure,
      @NonNull TextView btnTitle, @NonNull RelativeLayout llParent, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlP) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.btnTitle = btnTitle;
    this.llParent = llParent;
    this.llTop = llTop;
    this.rlP = rlP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    String missingId;
    missingId: {
      missingId = "btnSure";
      // Resource IDs here use underscores (btn_sure) while missingId uses the field name, so a
      // failure reports "btnSure".
      TextView btnSure = (TextView) rootView.findViewById(R.id.btn_sure);
      if (btnSure == null) {
        break missingId;
      }

      missingId = "btnTitle";
      TextView btnTitle = (TextView) rootView.findViewById(R.id.btn_title);
      if (btnTitle == null) {
        break missingId;
      }

      missingId = "llParent";
      // The cast throws ClassCastException unless the view with ll_parent is a RelativeLayout.
      RelativeLayout llParent = (RelativeLayout) rootView.findViewById(R.id.ll_parent);
      if (llParent == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout llTop = (LinearLayout) rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingId = "rlP";
      RelativeLayout rlP = (RelativeLayout) rootView.findViewById(R.id.rl_p);
      if (rlP == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, which matches what
      // getRoot returns.
      return new ActivityLoginOutBinding((RelativeLayout) rootView, btnSure, btnTitle, llParent,
          llTop, rlP);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
