/*
 * Binds the fragment_delivery_message_list layout to three views: an ImageView, a RecyclerView and
 * the project's SmartRefreshLayout. Unlike the LinearLayout-rooted bindings, its root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind finds each view by ID in
 * a fixed order and constructs the holder only when all are present, otherwise it throws
 * NullPointerException naming the first absent field.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;
import com.bellevex.teacherjobs.views.smartRefreshLayout.SmartRefreshLayout;

public final class FragmentDeliveryMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final SmartRefreshLayout srlDelivery;

  private FragmentDeliveryMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottom, @NonNull RecyclerView rvDelivery,
      @NonNull SmartRefreshLayout srlDelivery) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.rvDelivery = rvDelivery;
    this.srlDelivery = srlDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for correct layout params but never attaches here. That is left to
    // the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMessageListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ivBottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        missingId = "ivBottom";
        break missingId;
      }

      // The resource IDs use underscores (rv_delivery, srl_delivery) while the fields and error
      // messages use camel case (rvDelivery, srlDelivery).
      id = R.id.rv_delivery;
      RecyclerView rvDelivery = rootView.findViewById(id);
      if (rvDelivery == null) {
        missingId = "rvDelivery";
        break missingId;
      }

      id = R.id.srl_delivery;
      SmartRefreshLayout srlDelivery = rootView.findViewById(id);
      if (srlDelivery == null) {
        missingId = "srlDelivery";
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so binding a tree with any other root type
      // throws ClassCastException here.
      return new FragmentDeliveryMessageListBinding((ConstraintLayout) rootView, ivBottom,
          rvDelivery, srlDelivery);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
