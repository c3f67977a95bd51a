/*
 * Wraps the views of the activity_school_ab layout in one object, so callers reach them through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind. bind looks
 * up the four child IDs, stops on the first one that is absent, and builds the instance only after
 * all are found. The layout root must be a LinearLayout.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivitySchoolAbBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout
   * instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView saveTv;

  private ActivitySchoolAbBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull EditText nameEt, @NonNull TextView numberTv, @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.nameEt = nameEt;
    this.numberTv = numberTv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolAbBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_* attributes have no container to turn them
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolAbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that the inflated root, not the parent, is returned for bind.
    // The parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_school_ab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolAbBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    String missingId;
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "nameEt";
      EditText nameEt = rootView.findViewById(R.id.nameEt);
      if (nameEt == null) {
        break missingId;
      }

      missingId = "numberTv";
      TextView numberTv = rootView.findViewById(R.id.numberTv);
      if (numberTv == null) {
        break missingId;
      }

      missingId = "saveTv";
      TextView saveTv = rootView.findViewById(R.id.saveTv);
      if (saveTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActivitySchoolAbBinding((LinearLayout) rootView, backIv, nameEt, numberTv,
          saveTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
