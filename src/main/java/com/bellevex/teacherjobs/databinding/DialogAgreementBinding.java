/*
 * Binds the layout dialog_agreement, rooted at a LinearLayout, to three TextViews. inflate
 * inflates the layout, optionally attaches it, and passes the root to bind. bind finds each
 * TextView by ID and throws a NullPointerException naming the first missing one, so an instance
 * always holds all three.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView unAgreeTv;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeTv,
      @NonNull TextView topTv, @NonNull TextView unAgreeTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.topTv = topTv;
    this.unAgreeTv = unAgreeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply LayoutParams. Attaching is done after inflation and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by name.
    String missingId;
    // Lookups run in field order. If both agreeTv and topTv are absent, only "agreeTv" is
    // reported, because the first break ends the search.
    missingId: {
      missingId = "agreeTv";
      TextView agreeTv = rootView.findViewById(R.id.agreeTv);
      if (agreeTv == null) {
        break missingId;
      }

      missingId = "topTv";
      TextView topTv = rootView.findViewById(R.id.topTv);
      if (topTv == null) {
        break missingId;
      }

      missingId = "unAgreeTv";
      TextView unAgreeTv = rootView.findViewById(R.id.unAgreeTv);
      if (unAgreeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new DialogAgreementBinding((LinearLayout) rootView, agreeTv, topTv, unAgreeTv);
    }
    // Reached only through a break, with missingId holding the field name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
