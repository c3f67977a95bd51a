/*
 * Binds the item_choose_post_welfare layout, whose root is a single TextView, and exposes it
 * through getRoot and tvTitle. The inflate overloads create the view and call bind, which checks
 * the one required id.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemChoosePostWelfareBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemChoosePostWelfareBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePostWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePostWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_post_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePostWelfareBinding bind(@NonNull View rootView) {
    // When bind succeeds, rootView is a TextView, which has no children. findViewById can then
    // match only rootView itself, so tvTitle and the root are the same object. A root lacking the
    // tvTitle id throws here. A non-TextView root fails at the cast below.
    int id = R.id.tvTitle;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
    }

    return new ItemChoosePostWelfareBinding((TextView) rootView, tvTitle);
  }
}
