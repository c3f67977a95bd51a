/*
 * Binds the dialog_choose_wheelview_salary layout: a LinearLayout root holding three TextViews and
 * two WheelViews. inflate builds the tree and delegates to bind, which finds the five children by
 * ID in a fixed order. The two wheels are independent views; nothing here links their items or
 * selections, so any relation between them is the caller's to maintain.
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

import com.contrarywind.view.WheelView;
import com.bellevex.teacherjobs.R;

public final class DialogChooseWheelviewSalaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final WheelView leftWheelView;

  @NonNull
  public final WheelView rightWheelView;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  private DialogChooseWheelviewSalaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull WheelView leftWheelView,
      @NonNull WheelView rightWheelView, @NonNull TextView sureTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.leftWheelView = leftWheelView;
    this.rightWheelView = rightWheelView;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseWheelviewSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseWheelviewSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout params. Attaching is done by addView and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.dialog_choose_wheelview_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseWheelviewSalaryBinding bind(@NonNull View rootView) {
    // Tracks the field name of the first required view missing from the layout.
    int id;
    String missingId;
    // Lookups run cancelTv, leftWheelView, rightWheelView, sureTv, titleTv. If rightWheelView is
    // the first missing view, the exception names it, and sureTv and titleTv are not searched.
    missingId: {
      id = R.id.cancelTv;
      missingId = "cancelTv";
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      // Each wheel has its own ID, so the two are found separately; a layout with only one wheel
      // fails at whichever ID is absent.
      id = R.id.leftWheelView;
      missingId = "leftWheelView";
      WheelView leftWheelView = rootView.findViewById(id);
      if (leftWheelView == null) {
        break missingId;
      }

      id = R.id.rightWheelView;
      missingId = "rightWheelView";
      WheelView rightWheelView = rootView.findViewById(id);
      if (rightWheelView == null) {
        break missingId;
      }

      id = R.id.sureTv;
      missingId = "sureTv";
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // All five children were found and are passed to the constructor in field order. The root
      // must be a LinearLayout.
      return new DialogChooseWheelviewSalaryBinding((LinearLayout) rootView, cancelTv,
          leftWheelView, rightWheelView, sureTv, titleTv);
    }
    // Any missing child ends here, so callers never see a binding with a null wheel or text view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
