/*
 * Binds the dialog_choose_wheelview_invite layout: a LinearLayout root holding four TextViews and
 * a WheelView. Either inflate overload builds the views and calls bind, which can also be used
 * alone on a view inflated elsewhere. bind checks the five children in a fixed order and returns a
 * binding only when all are present, so every public field is non-null once an instance exists.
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

public final class DialogChooseWheelviewInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WheelView wheelView;

  private DialogChooseWheelviewInviteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView sureTv, @NonNull TextView textStatus,
      @NonNull TextView titleTv, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.sureTv = sureTv;
    this.textStatus = textStatus;
    this.titleTv = titleTv;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseWheelviewInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseWheelviewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is the explicit addView below, which
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_choose_wheelview_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseWheelviewInviteBinding bind(@NonNull View rootView) {
    // Tracks the field name of the first required view missing from the layout.
    int id;
    String missingId;
    // Lookups run cancelTv, sureTv, text_status, titleTv, wheelView. For example, with text_status
    // and wheelView both absent, the first break leaves missingId as textStatus.
    missingId: {
      id = R.id.cancelTv;
      missingId = "cancelTv";
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.sureTv;
      missingId = "sureTv";
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // The XML ID is text_status but missingId holds textStatus, matching the field name callers
      // use.
      id = R.id.text_status;
      missingId = "textStatus";
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wheelView;
      missingId = "wheelView";
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      // Only reached after all five lookups returned non-null; the root must be a LinearLayout for
      // the cast.
      return new DialogChooseWheelviewInviteBinding((LinearLayout) rootView, cancelTv, sureTv,
          textStatus, titleTv, wheelView);
    }
    // The message names the first missing field after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
