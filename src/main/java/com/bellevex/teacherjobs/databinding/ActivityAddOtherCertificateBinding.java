/*
 * Holds typed references to the views of the activity_add_other_certificate layout: a back image,
 * a certificate edit field, a delete image and a save label under a LinearLayout root. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * hand an already inflated view to bind directly. bind looks up every required child by id and
 * builds the instance only when all four are found, so each public field is non-null once an
 * object exists.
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

public final class ActivityAddOtherCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText certificateEt;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView saveTv;

  private ActivityAddOtherCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull EditText certificateEt, @NonNull ImageView deleteIv,
      @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.certificateEt = certificateEt;
    this.deleteIv = deleteIv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOtherCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOtherCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent true the view is added afterwards, which
    // needs a non-null parent or the addView call throws.
    View root = inflater.inflate(R.layout.activity_add_other_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOtherCertificateBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingName;
    missingId: {
      missingName = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingName = "certificateEt";
      EditText certificateEt = rootView.findViewById(R.id.certificateEt);
      if (certificateEt == null) {
        break missingId;
      }

      missingName = "deleteIv";
      ImageView deleteIv = rootView.findViewById(R.id.deleteIv);
      if (deleteIv == null) {
        break missingId;
      }

      missingName = "saveTv";
      TextView saveTv = rootView.findViewById(R.id.saveTv);
      if (saveTv == null) {
        break missingId;
      }

      return new ActivityAddOtherCertificateBinding((LinearLayout) rootView, backIv, certificateEt,
          deleteIv, saveTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
