/*
 * Binds the activity_add_school_information layout, giving direct fields for its back image,
 * information edit field, number label and save label under a LinearLayout root. The two inflate
 * methods create the view hierarchy and pass it to bind. bind checks the four children by id in
 * order and constructs the binding only if all are found; otherwise it throws, naming the first
 * absent one.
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

public final class ActivityAddSchoolInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText informationEt;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so the only way to get an instance is through bind, which ensures none of the four
   * views is null.
   */
  private ActivityAddSchoolInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull EditText informationEt, @NonNull TextView numberTv,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.informationEt = informationEt;
    this.numberTv = numberTv;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSchoolInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSchoolInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating rather than passed to the inflater; true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_school_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSchoolInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingName;
    missingId: {
      missingName = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingName = "informationEt";
      EditText informationEt = rootView.findViewById(R.id.informationEt);
      if (informationEt == null) {
        break missingId;
      }

      missingName = "numberTv";
      TextView numberTv = rootView.findViewById(R.id.numberTv);
      if (numberTv == null) {
        break missingId;
      }

      missingName = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityAddSchoolInformationBinding((LinearLayout) rootView, backIv, informationEt,
          numberTv, tvSave);
    }
    // For instance, a layout lacking numberTv fails here with that name, and tvSave is never
    // searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
