/*
 * Binds the item_scheduling_day layout: inflate builds the tree, and bind looks up layoutBg, tvDay
 * and tvMonth by id, throwing at the first one missing. A returned instance therefore holds all
 * three plus the ConstraintLayout root.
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

public final class ItemSchedulingDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  private ItemSchedulingDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBg, @NonNull TextView tvDay, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulingDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when asked; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_scheduling_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulingDayBinding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field of the first one not found.
    String missingId;
    // A missing view breaks out of this block with missingId set to its field name.
    missingId: {
      missingId = "layoutBg";
      ConstraintLayout layoutBg = (ConstraintLayout) rootView.findViewById(R.id.layout_bg);
      if (layoutBg == null) {
        break missingId;
      }

      missingId = "tvDay";
      // Example: if layout_bg is found but tv_day is not, the message ends in tvDay and tv_month
      // is never searched.
      TextView tvDay = (TextView) rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      missingId = "tvMonth";
      TextView tvMonth = (TextView) rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      // The root is cast only here, after all three children were found.
      return new ItemSchedulingDayBinding((ConstraintLayout) rootView, layoutBg, tvDay, tvMonth);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
