/*
 * Binds the add-job-school screen: a back image, a number label, a rule label with its hint label,
 * a school text field and a school list inside a LinearLayout root. Instances come only through
 * inflate or bind; bind checks each id in a fixed order and throws a NullPointerException naming
 * the first missing one. The fields are final, so a binding keeps pointing at the same views for
 * its lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityAddJobSchoolBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView ruleHintTv;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final EditText schoolEt;

  @NonNull
  public final RecyclerView schoolRv;

  private ActivityAddJobSchoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView numTv, @NonNull TextView ruleHintTv, @NonNull TextView ruleTv,
      @NonNull EditText schoolEt, @NonNull RecyclerView schoolRv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.numTv = numTv;
    this.ruleHintTv = ruleHintTv;
    this.ruleTv = ruleTv;
    this.schoolEt = schoolEt;
    this.schoolRv = schoolRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddJobSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddJobSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating activity_add_job_school and then binding ties this class to that layout's ids;
    // views with other ids in the layout are not captured.
    View root = inflater.inflate(R.layout.activity_add_job_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddJobSchoolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Six lookups run in the order backIv, numTv, ruleHintTv, ruleTv, schoolEt, schoolRv; with
    // ruleTv and schoolRv both absent, the exception names ruleTv.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.ruleHintTv;
      TextView ruleHintTv = rootView.findViewById(id);
      if (ruleHintTv == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = rootView.findViewById(id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.schoolEt;
      EditText schoolEt = rootView.findViewById(id);
      if (schoolEt == null) {
        break missingId;
      }

      id = R.id.schoolRv;
      RecyclerView schoolRv = rootView.findViewById(id);
      if (schoolRv == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout.
      return new ActivityAddJobSchoolBinding((LinearLayout) rootView, backIv, numTv, ruleHintTv,
          ruleTv, schoolEt, schoolRv);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
