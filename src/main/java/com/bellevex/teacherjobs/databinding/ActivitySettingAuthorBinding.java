/*
 * Gathers the ten child views of the activity_setting_author layout, a LinearLayout root, into
 * typed final fields. These include three LinearLayout rows paired with three text views, plus a
 * title and a plain View. Both inflate paths end in bind. bind resolves every ID in a fixed order
 * and throws naming the first one absent, so an instance exists only when the layout has all ten.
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

public final class ActivitySettingAuthorBinding implements ViewBinding {
  /**
   * Private. getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View type, so the lookup in bind accepts any widget class under this ID and fails only
   * when the ID is absent.
   */
  @NonNull
  public final View viewLine;

  private ActivitySettingAuthorBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout chooseCl, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llPicture,
      @NonNull TextView tvGallery, @NonNull TextView tvLocation, @NonNull TextView tvPicture,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chooseCl = chooseCl;
    this.llGallery = llGallery;
    this.llLocation = llLocation;
    this.llPicture = llPicture;
    this.tvGallery = tvGallery;
    this.tvLocation = tvLocation;
    this.tvPicture = tvPicture;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root is detached and gets no container-built
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the returned view is the layout root that bind searches. The
    // parent supplies layout params only, and attaching happens below. A true flag requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_setting_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAuthorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    String missingId;
    // The name is written before each lookup, so any break leaves missingId equal to the failing
    // ID. For example, a layout lacking llPicture passes backIv, chooseCl, llGallery and
    // llLocation and then throws with a message ending in llPicture.
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "chooseCl";
      ConstraintLayout chooseCl = rootView.findViewById(R.id.chooseCl);
      if (chooseCl == null) {
        break missingId;
      }

      missingId = "llGallery";
      LinearLayout llGallery = rootView.findViewById(R.id.llGallery);
      if (llGallery == null) {
        break missingId;
      }

      missingId = "llLocation";
      LinearLayout llLocation = rootView.findViewById(R.id.llLocation);
      if (llLocation == null) {
        break missingId;
      }

      missingId = "llPicture";
      LinearLayout llPicture = rootView.findViewById(R.id.llPicture);
      if (llPicture == null) {
        break missingId;
      }

      missingId = "tvGallery";
      TextView tvGallery = rootView.findViewById(R.id.tvGallery);
      if (tvGallery == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tvLocation);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvPicture";
      TextView tvPicture = rootView.findViewById(R.id.tvPicture);
      if (tvPicture == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null. The cast throws ClassCastException if
      // the root given to bind is not a LinearLayout.
      return new ActivitySettingAuthorBinding((LinearLayout) rootView, backIv, chooseCl, llGallery,
          llLocation, llPicture, tvGallery, tvLocation, tvPicture, tvTitle, viewLine);
    }
    // The message is built with concat from whatever ID name was stored just before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
