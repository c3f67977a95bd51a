/*
 * Wraps the activity_join_down layout and holds its root LinearLayout and ten child views as final
 * fields, so callers can read them without repeated lookups. Both inflate overloads end in bind.
 * bind resolves every view by ID once and builds the immutable binding only when all of them are
 * found. A layout that lacks one of these IDs fails at bind time rather than later, when the field
 * is first used.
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

public final class ActivityJoinDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final RelativeLayout rvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToc;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityJoinDownBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView goTv, @NonNull ImageView ivInfo, @NonNull ImageView ivUserLogo,
      @NonNull RelativeLayout rvBottom, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle, @NonNull TextView tvToc) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.goTv = goTv;
    this.ivInfo = ivInfo;
    this.ivUserLogo = ivUserLogo;
    this.rvBottom = rvBottom;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvToc = tvToc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent, but leaves attaching to the step below, so root is always the inflated view itself.
    View root = inflater.inflate(R.layout.activity_join_down, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so callers
      // must pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinDownBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    String missingId;
    // Each failed lookup breaks out to the throw after this labeled block, while missingId still
    // holds the name set just before it; if backIv and goTv resolve but ivInfo does not, the
    // message ends in "ivInfo".
    missingId: {
      missingId = "backIv";
      // The cast throws ClassCastException if the view with this ID is not an ImageView, before
      // the null check can report anything.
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

      missingId = "ivUserLogo";
      ImageView ivUserLogo = (ImageView) rootView.findViewById(R.id.ivUserLogo);
      if (ivUserLogo == null) {
        break missingId;
      }

      missingId = "rvBottom";
      RelativeLayout rvBottom = (RelativeLayout) rootView.findViewById(R.id.rvBottom);
      if (rvBottom == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tvPhone);
      if (tvPhone == null) {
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

      // Reached only when all ten lookups succeeded, and the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityJoinDownBinding((LinearLayout) rootView, backIv, goTv, ivInfo, ivUserLogo,
          rvBottom, tvContent, tvName, tvPhone, tvTitle, tvToc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
