/*
 * Binds the fragment_resume_list layout to a RecyclerView, a SmartRefreshLayout and the TextView
 * textResumeOnlyRead, all under a ConstraintLayout root. inflate produces the view tree, and bind
 * checks the three ids in order before building the holder.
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
import com.bellevex.teacherjobs.views.smartRefreshLayout.SmartRefreshLayout;

/**
 * Uses the same rv_resume and srl_resume ids as FragmentResumeListOtherBinding but also requires
 * text_resume_only_read. Binding that other layout's root with this class therefore fails unless
 * that id also exists there.
 */
public final class FragmentResumeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvResume;

  @NonNull
  public final SmartRefreshLayout srlResume;

  @NonNull
  public final TextView textResumeOnlyRead;

  private FragmentResumeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvResume, @NonNull SmartRefreshLayout srlResume,
      @NonNull TextView textResumeOnlyRead) {
    this.rootView = rootView;
    this.rvResume = rvResume;
    this.srlResume = srlResume;
    this.textResumeOnlyRead = textResumeOnlyRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_resume_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rvResume";
      RecyclerView rvResume = rootView.findViewById(R.id.rv_resume);
      if (rvResume == null) {
        break missingId;
      }

      missingId = "srlResume";
      SmartRefreshLayout srlResume = rootView.findViewById(R.id.srl_resume);
      if (srlResume == null) {
        break missingId;
      }

      // Checked last, so when several views are absent, the message names the first missing one in
      // the order rvResume, srlResume, textResumeOnlyRead.
      missingId = "textResumeOnlyRead";
      TextView textResumeOnlyRead = rootView.findViewById(R.id.text_resume_only_read);
      if (textResumeOnlyRead == null) {
        break missingId;
      }

      return new FragmentResumeListBinding((ConstraintLayout) rootView, rvResume, srlResume,
          textResumeOnlyRead);
    }
    // For example, a layout with rv_resume and srl_resume but no text_resume_only_read throws with
    // a message ending in textResumeOnlyRead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
