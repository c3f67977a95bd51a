/*
 * Binds the eleven child views of the activity_setting_about layout, a LinearLayout root, to typed
 * final fields. These include images, a ConstraintLayout, four LinearLayout rows, text views and a
 * plain View. Both inflate overloads funnel into bind. bind resolves the IDs in one fixed order
 * and throws on the first one absent, so the constructor only ever receives non-null views.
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

public final class ActivitySettingAboutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvIntention;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Declared as plain View, so any widget class under this ID passes the lookup in bind; only a
   * missing ID fails.
   */
  @NonNull
  public final View viewLine;

  private ActivitySettingAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull ImageView backIv, @NonNull ConstraintLayout chooseCl,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llPicture,
      @NonNull LinearLayout llService, @NonNull LinearLayout llUpdate,
      @NonNull TextView tvIntention, @NonNull TextView tvTitle, @NonNull TextView tvVersion,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.backIv = backIv;
    this.chooseCl = chooseCl;
    this.llComment = llComment;
    this.llPicture = llPicture;
    this.llService = llService;
    this.llUpdate = llUpdate;
    this.tvIntention = tvIntention;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind instead of the parent. The
    // parent is used only for layout params before the optional addView. A true flag with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.activity_setting_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    String missingId;
    // Each lookup first records its ID name, so whichever break fires, missingId names the view
    // that failed. For example, if tvVersion is absent, the nine lookups before it succeed and the
    // message ends in tvVersion. Views already found are discarded.
    missingId: {
      missingId = "addIv";
      ImageView addIv = rootView.findViewById(R.id.addIv);
      if (addIv == null) {
        break missingId;
      }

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

      missingId = "llComment";
      LinearLayout llComment = rootView.findViewById(R.id.llComment);
      if (llComment == null) {
        break missingId;
      }

      missingId = "llPicture";
      LinearLayout llPicture = rootView.findViewById(R.id.llPicture);
      if (llPicture == null) {
        break missingId;
      }

      missingId = "llService";
      LinearLayout llService = rootView.findViewById(R.id.llService);
      if (llService == null) {
        break missingId;
      }

      missingId = "llUpdate";
      LinearLayout llUpdate = rootView.findViewById(R.id.llUpdate);
      if (llUpdate == null) {
        break missingId;
      }

      missingId = "tvIntention";
      TextView tvIntention = rootView.findViewById(R.id.tvIntention);
      if (tvIntention == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tvVersion);
      if (tvVersion == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      // All eleven views are resolved here. The cast throws ClassCastException unless the bound
      // root is a LinearLayout, matching getRoot's return type.
      return new ActivitySettingAboutBinding((LinearLayout) rootView, addIv, backIv, chooseCl,
          llComment, llPicture, llService, llUpdate, tvIntention, tvTitle, tvVersion, viewLine);
    }
    // The message is built with concat from the ID name recorded last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
