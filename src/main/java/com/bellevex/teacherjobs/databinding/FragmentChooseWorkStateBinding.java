/*
 * Holds typed references into the fragment_choose_work_state layout: a LinearLayout root with two
 * TextViews, cancelTv and sureTv, and a RecyclerView, workRv. Callers either inflate the layout
 * through an inflate overload or pass an existing tree to bind. Both paths end in bind, which
 * finds each child in a fixed order and builds the instance only once all three are found.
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

public final class FragmentChooseWorkStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final RecyclerView workRv;

  private FragmentChooseWorkStateBinding(@NonNull LinearLayout rootView,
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
  public static FragmentChooseWorkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseWorkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_choose_work_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseWorkStateBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block gives all failures one exit. A lookup that returns null records the field
    // name and breaks out, which skips the constructor and reaches the throw. Only the first
    // missing view is reported: if sureTv is absent, workRv is never searched.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        missingId = "cancelTv";
        break missingId;
      }

      id = R.id.sureTv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        missingId = "sureTv";
        break missingId;
      }

      id = R.id.workRv;
      RecyclerView workRv = rootView.findViewById(id);
      if (workRv == null) {
        missingId = "workRv";
        break missingId;
      }

      // An unchecked cast, so a root that is not a LinearLayout fails here with ClassCastException
      // even when all three children exist.
      return new FragmentChooseWorkStateBinding((LinearLayout) rootView, cancelTv, sureTv, workRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
