/*
 * Binds the fragment_resume_list_other layout to a RecyclerView and a SmartRefreshLayout under a
 * ConstraintLayout root. It uses the same rv_resume and srl_resume ids and field names as
 * FragmentResumeListBinding but has no read-only text view. inflate creates the tree, and bind
 * resolves both ids before constructing the holder.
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

public final class FragmentResumeListOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvResume;

  @NonNull
  public final SmartRefreshLayout srlResume;

  private FragmentResumeListOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvResume, @NonNull SmartRefreshLayout srlResume) {
    this.rootView = rootView;
    this.rvResume = rvResume;
    this.srlResume = srlResume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumeListOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumeListOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned root is the layout's own
    // ConstraintLayout, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_resume_list_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeListOtherBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rvResume";
      // The id is searched only within this root's subtree, so a view with the same id in another
      // inflated layout is never picked up.
      RecyclerView rvResume = rootView.findViewById(R.id.rv_resume);
      if (rvResume == null) {
        break missingId;
      }

      missingId = "srlResume";
      SmartRefreshLayout srlResume = rootView.findViewById(R.id.srl_resume);
      if (srlResume == null) {
        break missingId;
      }

      return new FragmentResumeListOtherBinding((ConstraintLayout) rootView, rvResume, srlResume);
    }
    // Thrown only when one of the two lookups returned null, naming that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
