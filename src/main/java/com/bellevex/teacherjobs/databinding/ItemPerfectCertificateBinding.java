/*
 * Binds the item_perfect_certificate layout, whose root is a TextView, and exposes it as titleTv.
 * bind does one lookup and returns the binding or throws naming the missing view.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemPerfectCertificateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTv;

  private ItemPerfectCertificateBinding(@NonNull TextView rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the TextView root, which bind needs;
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_perfect_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectCertificateBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.titleTv;
      missingName = "titleTv";
      // A TextView cannot contain other views, so this succeeds only when the root itself has the
      // titleTv ID, and then titleTv and rootView are the same object.
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a TextView; any other root type throws
      // ClassCastException.
      return new ItemPerfectCertificateBinding((TextView) rootView, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
