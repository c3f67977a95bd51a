/*
 * Turns the add-certificate layout into an object with one typed field per required child: the add
 * and save labels, the back image and the certificate list. inflate builds the tree, optionally
 * attaches it, and passes it to bind, which finds every child by id and throws if any is absent,
 * so a returned binding never holds null views.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityAddCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView certificateRv;

  @NonNull
  public final TextView saveTv;

  /**
   * Private, so the only way in is bind, after all four lookups have succeeded.
   */
  private ActivityAddCertificateBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView backIv, @NonNull RecyclerView certificateRv, @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backIv = backIv;
    this.certificateRv = certificateRv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater give the root layout params from that
    // parent; attaching is done separately by addView, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_add_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCertificateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addTv;
      // A view with this id but another class makes the assignment throw ClassCastException rather
      // than take the missing-view branch.
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.certificateRv;
      RecyclerView certificateRv = rootView.findViewById(id);
      if (certificateRv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      return new ActivityAddCertificateBinding((LinearLayout) rootView, addTv, backIv,
          certificateRv, saveTv);
    }
    // Example: with no saveTv in the layout, id is still R.id.saveTv here and the message reads
    // "Missing required view with ID: saveTv".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
