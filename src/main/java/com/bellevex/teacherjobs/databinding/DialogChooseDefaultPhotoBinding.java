/*
 * Binds the dialog_choose_default_photo layout: a LinearLayout root holding two ImageViews and one
 * TextView. inflate turns the layout into views and hands the root to bind, which finds the three
 * children by ID and wraps them in a binding exposing them as public final fields. getRoot returns
 * the LinearLayout for the caller to place in a dialog or container.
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
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class DialogChooseDefaultPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boyIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView girlIv;

  private DialogChooseDefaultPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView boyIv, @NonNull TextView cancelTv, @NonNull ImageView girlIv) {
    this.rootView = rootView;
    this.boyIv = boyIv;
    this.cancelTv = cancelTv;
    this.girlIv = girlIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDefaultPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDefaultPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_default_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDefaultPhotoBinding bind(@NonNull View rootView) {
    // Tracks the field name of the first required view missing from the layout.
    int id;
    String missingId;
    // Lookups run boyIv, cancelTv, girlIv. For example, if only girlIv is absent, the first two
    // succeed and the break leaves missingId as girlIv.
    missingId: {
      id = R.id.boyIv;
      missingId = "boyIv";
      ImageView boyIv = rootView.findViewById(id);
      if (boyIv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      missingId = "cancelTv";
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.girlIv;
      missingId = "girlIv";
      ImageView girlIv = rootView.findViewById(id);
      if (girlIv == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; a different root type raises
      // ClassCastException even when all three children are found.
      return new DialogChooseDefaultPhotoBinding((LinearLayout) rootView, boyIv, cancelTv, girlIv);
    }
    // Every break lands here, so no binding is created with a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
