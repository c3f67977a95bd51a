/*
 * Wraps the activity_join_refuse layout and holds its root LinearLayout and six child views as
 * final fields. The inflate overloads inflate the layout and hand the result to bind. bind looks
 * up each child once and builds the binding only when every one exists.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityJoinRefuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToc;

  private ActivityJoinRefuseBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView goTv, @NonNull ImageView ivInfo, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvToc) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.goTv = goTv;
    this.ivInfo = ivInfo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvToc = tvToc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attaching is done by hand below so
    // the returned root is the inflated view.
    View root = inflater.inflate(R.layout.activity_join_refuse, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinRefuseBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    String missingId;
    // A failed lookup breaks out of the labeled block, and missingId keeps the name of the view
    // that was not found; if all views up to tvTitle exist but tvToc does not, the error names
    // "tvToc".
    missingId: {
      missingId = "backIv";
      ImageView backIv = (ImageView) rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "goTv";
      TextView goTv = (TextView) rootView.findViewById(R.id.goTv);
      if (goTv == null) {
        break missingId;
      }

      missingId = "ivInfo";
      ImageView ivInfo = (ImageView) rootView.findViewById(R.id.ivInfo);
      if (ivInfo == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvToc";
      TextView tvToc = (TextView) rootView.findViewById(R.id.tvToc);
      if (tvToc == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded, and the cast needs the layout's root to be a
      // LinearLayout or it throws ClassCastException.
      return new ActivityJoinRefuseBinding((LinearLayout) rootView, backIv, goTv, ivInfo, tvContent,
          tvTitle, tvToc);
    }
    // The message uses the field name, which here matches the resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
