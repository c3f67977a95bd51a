/*
 * Binds the item_message_footer layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemMessageFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMessageFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast, so this check is
    // what turns a null root into a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new ItemMessageFooterBinding((ConstraintLayout) rootView);
  }
}
