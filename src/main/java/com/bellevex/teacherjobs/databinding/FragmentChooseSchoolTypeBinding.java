/*
 * Binds the fragment_choose_school_type layout: a LinearLayout root with two text views and a
 * RecyclerView, kept in public final fields. inflate creates the view tree and hands it to bind,
 * which looks up the three children and returns the instance or throws naming the missing one.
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

public final class FragmentChooseSchoolTypeBinding implements ViewBinding {
  /**
   * The root as a LinearLayout; bind casts the received view to this type, which throws
   * ClassCastException for any other root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final RecyclerView workRv;

  private FragmentChooseSchoolTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView sureTv, @NonNull RecyclerView workRv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.sureTv = sureTv;
    this.workRv = workRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseSchoolTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseSchoolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the root unattached until addView runs, yet
    // still lets the inflater build layout params for parent when parent is non-null.
    View root = inflater.inflate(R.layout.fragment_choose_school_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseSchoolTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingName;
    missingId: {
      id = R.id.cancelTv;
      missingName = "cancelTv";
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.sureTv;
      missingName = "sureTv";
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.workRv;
      missingName = "workRv";
      RecyclerView workRv = rootView.findViewById(id);
      if (workRv == null) {
        break missingId;
      }

      // Reached after cancelTv, sureTv and workRv were all found, in that order.
      return new FragmentChooseSchoolTypeBinding((LinearLayout) rootView, cancelTv, sureTv, workRv);
    }
    // If, say, workRv alone is absent, both earlier lookups succeed and the message ends in
    // workRv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
