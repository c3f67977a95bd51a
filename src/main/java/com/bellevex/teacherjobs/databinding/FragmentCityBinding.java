/*
 * Maps the fragment_city layout onto nine public view fields under a LinearLayout root. These are
 * four RecyclerViews (areaRv, cityRv, hotCityRv, provideRv), three TextViews (cancelTv,
 * locationTv, sureTv) and two LinearLayouts (locationLl, startLocationLl). Either inflate overload
 * creates the tree and delegates to bind, which is also the entry point for an already inflated
 * view. Because bind checks every child before calling the private constructor, every field of a
 * returned instance is non-null and fixed for its lifetime.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class FragmentCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView areaRv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final RecyclerView hotCityRv;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final RecyclerView provideRv;

  @NonNull
  public final LinearLayout startLocationLl;

  @NonNull
  public final TextView sureTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentCityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView areaRv,
      @NonNull TextView cancelTv, @NonNull RecyclerView cityRv, @NonNull RecyclerView hotCityRv,
      @NonNull LinearLayout locationLl, @NonNull TextView locationTv,
      @NonNull RecyclerView provideRv, @NonNull LinearLayout startLocationLl,
      @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.areaRv = areaRv;
    this.cancelTv = cancelTv;
    this.cityRv = cityRv;
    this.hotCityRv = hotCityRv;
    this.locationLl = locationLl;
    this.locationTv = locationTv;
    this.provideRv = provideRv;
    this.startLocationLl = startLocationLl;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params that fit
    // parent. The addView below then attaches it only when asked, which requires a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.fragment_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups run in field-name order, and the first null ends the search. Take a tree lacking
    // both hotCityRv and sureTv: areaRv, cancelTv and cityRv are found, then the hotCityRv lookup
    // fails. The message reads "Missing required view with ID: hotCityRv", and sureTv is never
    // searched.
    missingId: {
      id = R.id.areaRv;
      // findViewById searches the root and all its descendants, so each ID only has to appear
      // somewhere in the tree, not as a direct child.
      RecyclerView areaRv = rootView.findViewById(id);
      if (areaRv == null) {
        missingId = "areaRv";
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        missingId = "cancelTv";
        break missingId;
      }

      id = R.id.cityRv;
      RecyclerView cityRv = rootView.findViewById(id);
      if (cityRv == null) {
        missingId = "cityRv";
        break missingId;
      }

      id = R.id.hotCityRv;
      RecyclerView hotCityRv = rootView.findViewById(id);
      if (hotCityRv == null) {
        missingId = "hotCityRv";
        break missingId;
      }

      id = R.id.locationLl;
      LinearLayout locationLl = rootView.findViewById(id);
      if (locationLl == null) {
        missingId = "locationLl";
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        missingId = "locationTv";
        break missingId;
      }

      id = R.id.provideRv;
      RecyclerView provideRv = rootView.findViewById(id);
      if (provideRv == null) {
        missingId = "provideRv";
        break missingId;
      }

      id = R.id.startLocationLl;
      LinearLayout startLocationLl = rootView.findViewById(id);
      if (startLocationLl == null) {
        missingId = "startLocationLl";
        break missingId;
      }

      id = R.id.sureTv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        missingId = "sureTv";
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new FragmentCityBinding((LinearLayout) rootView, areaRv, cancelTv, cityRv, hotCityRv,
          locationLl, locationTv, provideRv, startLocationLl, sureTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
