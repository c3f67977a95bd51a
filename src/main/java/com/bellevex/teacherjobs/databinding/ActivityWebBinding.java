/*
 * Binds the layout activity_web, whose root is a RelativeLayout, to eight typed fields: two
 * ImageViews, two LinearLayouts, two TextViews, a nested RelativeLayout and a WebView. inflate
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each child by ID and throws a NullPointerException naming the first one it cannot find. Only a
 * fully bound instance is ever constructed.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout closeLl;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  /**
   * The WebView is only located here; this class applies no settings, client or URL to it.
   */
  @NonNull
  public final WebView webLoad;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout backLl, @NonNull ImageView closeIv, @NonNull LinearLayout closeLl,
      @NonNull TextView rightTv, @NonNull RelativeLayout titleRl, @NonNull TextView titleTv,
      @NonNull WebView webLoad) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.backLl = backLl;
    this.closeIv = closeIv;
    this.closeLl = closeLl;
    this.rightTv = rightTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.webLoad = webLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can create the root's LayoutParams. The root is attached
    // separately below, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by name.
    String missingId;
    // Any failed lookup breaks to the throw with missingId naming the first absent view. Here the
    // field names and resource IDs are spelled the same, so the message also names the layout ID.
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "backLl";
      LinearLayout backLl = rootView.findViewById(R.id.backLl);
      if (backLl == null) {
        break missingId;
      }

      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(R.id.closeIv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "closeLl";
      LinearLayout closeLl = rootView.findViewById(R.id.closeLl);
      if (closeLl == null) {
        break missingId;
      }

      missingId = "rightTv";
      TextView rightTv = rootView.findViewById(R.id.rightTv);
      if (rightTv == null) {
        break missingId;
      }

      missingId = "titleRl";
      RelativeLayout titleRl = rootView.findViewById(R.id.titleRl);
      if (titleRl == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "webLoad";
      // findViewById searches rootView and every descendant. A view with this ID that is not a
      // WebView throws ClassCastException on assignment rather than being reported as missing.
      WebView webLoad = rootView.findViewById(R.id.webLoad);
      if (webLoad == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityWebBinding((RelativeLayout) rootView, backIv, backLl, closeIv, closeLl,
          rightTv, titleRl, titleTv, webLoad);
    }
    // Reached only through a break, for example "Missing required view with ID: closeLl" when
    // closeLl is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
