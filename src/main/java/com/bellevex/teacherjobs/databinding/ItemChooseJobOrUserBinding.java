/*
 * Binds the item_choose_job_or_user layout, a ConstraintLayout root holding a nested
 * ConstraintLayout and two TextViews. The inflate overloads create the tree and hand its root to
 * bind. bind finds each child by id and returns an immutable holder. bind also accepts a tree
 * inflated elsewhere, as long as it carries all three ids.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemChooseJobOrUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBgJob;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemChooseJobOrUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBgJob, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutBgJob = layoutBgJob;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseJobOrUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseJobOrUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so a non-null parent only shapes the
    // layout parameters. Asking to attach without a parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_choose_job_or_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseJobOrUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingId;
    // Lookups run layoutBgJob, then tvContent, then tvTitle. On the first null the label jumps to
    // the throw with that name. For example, a tree lacking both tvContent and tvTitle reports
    // "tvContent".
    missingId: {
      missingId = "layoutBgJob";
      ConstraintLayout layoutBgJob = rootView.findViewById(R.id.layoutBgJob);
      if (layoutBgJob == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout, otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new ItemChooseJobOrUserBinding((ConstraintLayout) rootView, layoutBgJob, tvContent,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
