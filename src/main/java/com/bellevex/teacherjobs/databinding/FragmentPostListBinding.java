/*
 * Binds the fragment_post_list layout, whose root is a ConstraintLayout, to two typed references:
 * the RecyclerView rvPost and the SmartRefreshLayout srlPost. inflate builds the tree and
 * delegates to bind, which finds both views by id and throws if either is absent.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;
import com.bellevex.teacherjobs.views.smartRefreshLayout.SmartRefreshLayout;

public final class FragmentPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final SmartRefreshLayout srlPost;

  private FragmentPostListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPost,
      @NonNull SmartRefreshLayout srlPost) {
    this.rootView = rootView;
    this.rvPost = rvPost;
    this.srlPost = srlPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not parent. If
    // attaching was requested, the view is added to parent by hand next, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rvPost";
      // The resource id is rv_post, but missingId records the field name rvPost, so an error
      // message has to be matched against the field name rather than the XML id.
      RecyclerView rvPost = rootView.findViewById(R.id.rv_post);
      if (rvPost == null) {
        break missingId;
      }

      missingId = "srlPost";
      SmartRefreshLayout srlPost = rootView.findViewById(R.id.srl_post);
      if (srlPost == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentPostListBinding((ConstraintLayout) rootView, rvPost, srlPost);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
