/*
 * Binds the views of the school-address map screen layout to typed, non-null fields, so callers
 * can reach each one without further lookups. A caller either uses one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up thirteen views by id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityChooseSchoolAddressMapBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final RecyclerView hotCityRv;

  @NonNull
  public final LinearLayout hotLl;

  @NonNull
  public final RecyclerView keywordRv;

  @NonNull
  public final RelativeLayout mapRl;

  /**
   * Typed as the map SDK's MapView, so the view with this id must be that class or a subclass, or
   * the assignment in bind fails with a ClassCastException rather than taking the missing-view
   * path.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView provideRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout startLocationLl;

  @NonNull
  public final TextView unLocationTv;

  /**
   * Private so that bind is the only way in; bind has already rejected every null lookup, which is
   * what the NonNull field annotations rely on.
   */
  private ActivityChooseSchoolAddressMapBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressRv, @NonNull ImageView backIv, @NonNull ImageView centerIv,
      @NonNull TextView cityTv, @NonNull RecyclerView hotCityRv, @NonNull LinearLayout hotLl,
      @NonNull RecyclerView keywordRv, @NonNull RelativeLayout mapRl, @NonNull MapView mapView,
      @NonNull RecyclerView provideRv, @NonNull EditText searchEt,
      @NonNull LinearLayout startLocationLl, @NonNull TextView unLocationTv) {
    this.rootView = rootView;
    this.addressRv = addressRv;
    this.backIv = backIv;
    this.centerIv = centerIv;
    this.cityTv = cityTv;
    this.hotCityRv = hotCityRv;
    this.hotLl = hotLl;
    this.keywordRv = keywordRv;
    this.mapRl = mapRl;
    this.mapView = mapView;
    this.provideRv = provideRv;
    this.searchEt = searchEt;
    this.startLocationLl = startLocationLl;
    this.unLocationTv = unLocationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSchoolAddressMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so the root gets no layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSchoolAddressMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's own root and not the
    // parent, which is what bind expects; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_choose_school_address_map, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSchoolAddressMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addressRv;
      RecyclerView addressRv = rootView.findViewById(id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.centerIv;
      ImageView centerIv = rootView.findViewById(id);
      if (centerIv == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.hotCityRv;
      RecyclerView hotCityRv = rootView.findViewById(id);
      if (hotCityRv == null) {
        break missingId;
      }

      id = R.id.hotLl;
      LinearLayout hotLl = rootView.findViewById(id);
      if (hotLl == null) {
        break missingId;
      }

      id = R.id.keywordRv;
      RecyclerView keywordRv = rootView.findViewById(id);
      if (keywordRv == null) {
        break missingId;
      }

      id = R.id.mapRl;
      RelativeLayout mapRl = rootView.findViewById(id);
      if (mapRl == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.provideRv;
      RecyclerView provideRv = rootView.findViewById(id);
      if (provideRv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.startLocationLl;
      LinearLayout startLocationLl = rootView.findViewById(id);
      if (startLocationLl == null) {
        break missingId;
      }

      id = R.id.unLocationTv;
      TextView unLocationTv = rootView.findViewById(id);
      if (unLocationTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, even when all thirteen children were found.
      return new ActivityChooseSchoolAddressMapBinding((LinearLayout) rootView, addressRv, backIv,
          centerIv, cityTv, hotCityRv, hotLl, keywordRv, mapRl, mapView, provideRv, searchEt,
          startLocationLl, unLocationTv);
    }
    // Turns the numeric id left by the break into its resource entry name; for example, if only
    // searchEt is absent, the ten earlier lookups succeed, id holds R.id.searchEt, and the message
    // ends in searchEt.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
