/*
 * Binds the activity_school_member layout, a LinearLayout holding a back image, a status view, a
 * RecyclerView and a refresh layout, to typed final fields. Every inflate path goes through bind.
 * bind resolves the four IDs in order and throws before any instance is built if one is absent.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;
import com.bellevex.teacherjobs.views.MultipleStatusView;
import com.bellevex.teacherjobs.views.smartRefreshLayout.SmartRefreshLayout;

public final class ActivitySchoolMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MultipleStatusView loadingLayout;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivitySchoolMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull MultipleStatusView loadingLayout, @NonNull RecyclerView memberRv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.loadingLayout = loadingLayout;
    this.memberRv = memberRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value so bind receives it. The parent
    // only shapes layout params until addView attaches the root. Passing true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_school_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    String missingId;
    // missingId is set just before each lookup, so a break always carries the ID that failed. For
    // example, if memberRv is missing, backIv and loadingLayout are found first and the message
    // ends in memberRv.
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "loadingLayout";
      MultipleStatusView loadingLayout = rootView.findViewById(R.id.loadingLayout);
      if (loadingLayout == null) {
        break missingId;
      }

      missingId = "memberRv";
      RecyclerView memberRv = rootView.findViewById(R.id.memberRv);
      if (memberRv == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Runs only after all four views are found. The cast fails with ClassCastException unless
      // the root passed to bind is a LinearLayout.
      return new ActivitySchoolMemberBinding((LinearLayout) rootView, backIv, loadingLayout,
          memberRv, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
