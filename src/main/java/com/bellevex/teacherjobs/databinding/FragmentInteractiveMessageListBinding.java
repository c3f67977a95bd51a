/*
 * Binds fragment_interactive_message_list: a ConstraintLayout root containing an ImageView, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and bind resolves ivBottom,
 * rvInteractive and srlInteractive in that order. bind either returns a fully populated instance
 * or throws NullPointerException naming the first absent field.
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

public final class FragmentInteractiveMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final RecyclerView rvInteractive;

  @NonNull
  public final SmartRefreshLayout srlInteractive;

  private FragmentInteractiveMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottom, @NonNull RecyclerView rvInteractive,
      @NonNull SmartRefreshLayout srlInteractive) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.rvInteractive = rvInteractive;
    this.srlInteractive = srlInteractive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no parent-derived layout params and is never attached, so the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentInteractiveMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is consulted for layout params only. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_interactive_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveMessageListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // R.id.ivBottom is also used by the delivery list binding. findViewById only searches this
      // tree, so sharing the ID causes no clash between the two.
      id = R.id.ivBottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        missingId = "ivBottom";
        break missingId;
      }

      id = R.id.rvInteractive;
      RecyclerView rvInteractive = rootView.findViewById(id);
      if (rvInteractive == null) {
        missingId = "rvInteractive";
        break missingId;
      }

      id = R.id.srlInteractive;
      SmartRefreshLayout srlInteractive = rootView.findViewById(id);
      if (srlInteractive == null) {
        missingId = "srlInteractive";
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check. A different root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new FragmentInteractiveMessageListBinding((ConstraintLayout) rootView, ivBottom,
          rvInteractive, srlInteractive);
    }
    // missingId holds the field name recorded at the failing lookup, so a missing srlInteractive
    // yields "Missing required view with ID: srlInteractive".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
