/*
 * Wraps the toast_layout view tree, a RelativeLayout root whose single bound child is the TextView
 * toastTv. inflate builds the tree and goes through bind, so the returned binding holds a non-null
 * toastTv.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView toastTv;

  private ToastLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView toastTv) {
    this.rootView = rootView;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up
    String missingId;
    missingId: {
      missingId = "toastTv";
      // A null result breaks out to the NullPointerException naming toastTv.
      TextView toastTv = rootView.findViewById(R.id.toastTv);
      if (toastTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ToastLayoutBinding((RelativeLayout) rootView, toastTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
