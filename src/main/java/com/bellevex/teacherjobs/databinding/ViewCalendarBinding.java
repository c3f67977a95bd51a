/*
 * Gives typed access to the view_calendar layout, a LinearLayout root with the RecyclerView
 * list_date and the LinearLayout ll_week. Both inflate overloads end in bind, so inflating and
 * binding share one path. bind verifies the two IDs and only then constructs the binding.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ViewCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDate;

  @NonNull
  public final LinearLayout llWeek;

  private ViewCalendarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listDate,
      @NonNull LinearLayout llWeek) {
    this.rootView = rootView;
    this.listDate = listDate;
    this.llWeek = llWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root view, which bind then
    // casts; attaching happens below only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up
    String missingId;
    missingId: {
      missingId = "listDate";
      RecyclerView listDate = rootView.findViewById(R.id.list_date);
      if (listDate == null) {
        break missingId;
      }

      // Reached only after list_date was found, so a failure here reports llWeek.
      missingId = "llWeek";
      LinearLayout llWeek = rootView.findViewById(R.id.ll_week);
      if (llWeek == null) {
        break missingId;
      }

      return new ViewCalendarBinding((LinearLayout) rootView, listDate, llWeek);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
