/*
 * Binds the message_empty_view layout, a RelativeLayout root holding two TextViews, a LinearLayout
 * and an ImageView, to public final fields. The inflate overloads build the tree and pass it to
 * bind. bind looks up each child by ID in turn and throws before constructing anything if one is
 * absent.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class MessageEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyGoTv;

  @NonNull
  public final LinearLayout emptyRetryView;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final ImageView imageView;

  private MessageEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyGoTv,
      @NonNull LinearLayout emptyRetryView, @NonNull TextView emptyViewTv,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.emptyGoTv = emptyGoTv;
    this.emptyRetryView = emptyRetryView;
    this.emptyViewTv = emptyViewTv;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by addView, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.message_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageEmptyViewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up
    String missingId;
    // missingId is set before each lookup, so breaking out of this labelled block leaves the name
    // of the first absent view; if empty_retry_view is missing, the message ends with
    // emptyRetryView.
    missingId: {
      missingId = "emptyGoTv";
      TextView emptyGoTv = rootView.findViewById(R.id.empty_go_tv);
      if (emptyGoTv == null) {
        break missingId;
      }

      missingId = "emptyRetryView";
      LinearLayout emptyRetryView = rootView.findViewById(R.id.empty_retry_view);
      if (emptyRetryView == null) {
        break missingId;
      }

      missingId = "emptyViewTv";
      TextView emptyViewTv = rootView.findViewById(R.id.empty_view_tv);
      if (emptyViewTv == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new MessageEmptyViewBinding((RelativeLayout) rootView, emptyGoTv, emptyRetryView,
          emptyViewTv, imageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
