/*
 * Binds the layout banner, rooted at a RelativeLayout, to nine typed fields: a RelativeLayout, an
 * ImageView, three TextViews, three LinearLayouts and a BannerViewPager. inflate inflates the
 * layout, optionally adds it to the given parent, and passes the root to bind. bind finds each
 * child by ID in field order and throws a NullPointerException naming the first absent one, so a
 * constructed binding always has all nine views.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;
import com.bellevex.teacherjobs.views.banner.view.BannerViewPager;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final ImageView bannerDefaultImage;

  @NonNull
  public final TextView bannerTitle;

  /**
   * Typed as the project's own BannerViewPager class, so the view under this ID must be that class
   * or a subclass of it.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final LinearLayout circleIndicator;

  @NonNull
  public final LinearLayout indicatorInside;

  /**
   * 数字
   */
  @NonNull
  public final TextView numIndicator;

  @NonNull
  public final TextView numIndicatorInside;

  @NonNull
  public final LinearLayout titleView;

  /**
   * Private; only bind calls it, after every argument has been found. Its parameter order must
   * stay in step with the field list and with the argument list in bind.
   */
  private BannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull ImageView bannerDefaultImage,
      @NonNull TextView bannerTitle, @NonNull BannerViewPager bannerViewPager,
      @NonNull LinearLayout circleIndicator, @NonNull LinearLayout indicatorInside,
      @NonNull TextView numIndicator, @NonNull TextView numIndicatorInside,
      @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerDefaultImage = bannerDefaultImage;
    this.bannerTitle = bannerTitle;
    this.bannerViewPager = bannerViewPager;
    this.circleIndicator = circleIndicator;
    this.indicatorInside = indicatorInside;
    this.numIndicator = numIndicator;
    this.numIndicatorInside = numIndicatorInside;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with parent, so the root's layout_ attributes become
    // LayoutParams. When attachToParent is true the root is added afterwards, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by name.
    String missingId;
    // A failed lookup breaks out of this block past the return, so the throw below always sees the
    // field name of the first missing view.
    missingId: {
      missingId = "bannerContainer";
      RelativeLayout bannerContainer = rootView.findViewById(R.id.bannerContainer);
      if (bannerContainer == null) {
        break missingId;
      }

      missingId = "bannerDefaultImage";
      ImageView bannerDefaultImage = rootView.findViewById(R.id.bannerDefaultImage);
      if (bannerDefaultImage == null) {
        break missingId;
      }

      missingId = "bannerTitle";
      TextView bannerTitle = rootView.findViewById(R.id.bannerTitle);
      if (bannerTitle == null) {
        break missingId;
      }

      missingId = "bannerViewPager";
      // The assignment casts the found view to BannerViewPager. A view of another class under this
      // ID throws ClassCastException rather than being reported as missing.
      BannerViewPager bannerViewPager = rootView.findViewById(R.id.bannerViewPager);
      if (bannerViewPager == null) {
        break missingId;
      }

      missingId = "circleIndicator";
      LinearLayout circleIndicator = rootView.findViewById(R.id.circleIndicator);
      if (circleIndicator == null) {
        break missingId;
      }

      missingId = "indicatorInside";
      LinearLayout indicatorInside = rootView.findViewById(R.id.indicatorInside);
      if (indicatorInside == null) {
        break missingId;
      }

      missingId = "numIndicator";
      TextView numIndicator = rootView.findViewById(R.id.numIndicator);
      if (numIndicator == null) {
        break missingId;
      }

      missingId = "numIndicatorInside";
      TextView numIndicatorInside = rootView.findViewById(R.id.numIndicatorInside);
      if (numIndicatorInside == null) {
        break missingId;
      }

      missingId = "titleView";
      LinearLayout titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new BannerBinding((RelativeLayout) rootView, bannerContainer, bannerDefaultImage,
          bannerTitle, bannerViewPager, circleIndicator, indicatorInside, numIndicator,
          numIndicatorInside, titleView);
    }
    // Reached only through a break, for example "Missing required view with ID: titleView" when
    // only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
