/*
 * Binds activity_change_indentity, whose top view is a LinearLayout, to four typed child views.
 * inflate creates the tree and calls bind. bind checks backIv, chooseCl, tvTob and tvToc in turn
 * and throws with the name of the first one it does not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityChangeIndentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final TextView tvTob;

  @NonNull
  public final TextView tvToc;

  /**
   * Private, and reached only from bind once all four views have been found.
   */
  private ActivityChangeIndentityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout chooseCl, @NonNull TextView tvTob, @NonNull TextView tvToc) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chooseCl = chooseCl;
    this.tvTob = tvTob;
    this.tvToc = tvToc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeIndentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeIndentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_change_indentity, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeIndentityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.chooseCl;
      // chooseCl must be a ConstraintLayout. Another view class with this id fails the assignment
      // with ClassCastException.
      ConstraintLayout chooseCl = rootView.findViewById(id);
      if (chooseCl == null) {
        break missingId;
      }

      id = R.id.tvTob;
      TextView tvTob = rootView.findViewById(id);
      if (tvTob == null) {
        break missingId;
      }

      id = R.id.tvToc;
      TextView tvToc = rootView.findViewById(id);
      if (tvToc == null) {
        break missingId;
      }

      return new ActivityChangeIndentityBinding((LinearLayout) rootView, backIv, chooseCl, tvTob,
          tvToc);
    }
    // Example: if backIv is found but chooseCl is missing, id is R.id.chooseCl and the message
    // names chooseCl.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
