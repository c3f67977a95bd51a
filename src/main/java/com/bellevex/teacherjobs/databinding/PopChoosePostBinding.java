/*
 * Binds the pop_choose_post layout, a ConstraintLayout root holding a RecyclerView and a TextView,
 * to typed fields. Both inflate overloads funnel into bind, which resolves the two children by ID
 * in field order and throws before construction if either is missing.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class PopChoosePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvPostList;

  @NonNull
  public final TextView textFliterAll;

  private PopChoosePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvPostList, @NonNull TextView textFliterAll) {
    this.rootView = rootView;
    this.rcvPostList = rcvPostList;
    this.textFliterAll = textFliterAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChoosePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChoosePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_choose_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChoosePostBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up
    String missingId;
    // If rcv_post_List is found but text_fliter_all is not, the break leaves missingId as
    // textFliterAll and the exception message names that field.
    missingId: {
      missingId = "rcvPostList";
      RecyclerView rcvPostList = rootView.findViewById(R.id.rcv_post_List);
      if (rcvPostList == null) {
        break missingId;
      }

      missingId = "textFliterAll";
      TextView textFliterAll = rootView.findViewById(R.id.text_fliter_all);
      if (textFliterAll == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root passed to bind is not a
      // ConstraintLayout.
      return new PopChoosePostBinding((ConstraintLayout) rootView, rcvPostList, textFliterAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
