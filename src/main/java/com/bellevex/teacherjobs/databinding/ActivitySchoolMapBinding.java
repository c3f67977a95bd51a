/*
 * Gathers the eight views of the activity_school_map layout into typed final fields on a
 * LinearLayout root, including a map view, a RelativeLayout and a ConstraintLayout. Both inflate
 * overloads end in bind. bind checks the IDs in a fixed order and throws on the first one that is
 * absent, so a built instance never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivitySchoolMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressCityTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final RelativeLayout mapRl;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout sendTitleCl;

  @NonNull
  public final TextView tvGo;

  private ActivitySchoolMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressCityTv, @NonNull TextView addressTv, @NonNull ImageView backIv,
      @NonNull ImageView centerIv, @NonNull RelativeLayout mapRl, @NonNull MapView mapView,
      @NonNull ConstraintLayout sendTitleCl, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.addressCityTv = addressCityTv;
    this.addressTv = addressTv;
    this.backIv = backIv;
    this.centerIv = centerIv;
    this.mapRl = mapRl;
    this.mapView = mapView;
    this.sendTitleCl = sendTitleCl;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout's own root, which bind expects. The
    // parent is only used for layout params here and is attached by hand afterwards.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_school_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    String missingId;
    // Each name is assigned before its lookup, so when a break leaves the block, missingId holds
    // the ID that failed. For example, if centerIv is absent, the first three lookups succeed and
    // the message ends in centerIv.
    missingId: {
      missingId = "addressCityTv";
      TextView addressCityTv = rootView.findViewById(R.id.addressCityTv);
      if (addressCityTv == null) {
        break missingId;
      }

      missingId = "addressTv";
      TextView addressTv = rootView.findViewById(R.id.addressTv);
      if (addressTv == null) {
        break missingId;
      }

      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "centerIv";
      ImageView centerIv = rootView.findViewById(R.id.centerIv);
      if (centerIv == null) {
        break missingId;
      }

      missingId = "mapRl";
      RelativeLayout mapRl = rootView.findViewById(R.id.mapRl);
      if (mapRl == null) {
        break missingId;
      }

      missingId = "mapView";
      // findViewById is generic. A view with this ID that is not a MapView fails here with
      // ClassCastException instead of coming back null.
      MapView mapView = rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      missingId = "sendTitleCl";
      ConstraintLayout sendTitleCl = rootView.findViewById(R.id.sendTitleCl);
      if (sendTitleCl == null) {
        break missingId;
      }

      missingId = "tvGo";
      TextView tvGo = rootView.findViewById(R.id.tvGo);
      if (tvGo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast requires the layout's
      // top element to be a LinearLayout.
      return new ActivitySchoolMapBinding((LinearLayout) rootView, addressCityTv, addressTv, backIv,
          centerIv, mapRl, mapView, sendTitleCl, tvGo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
