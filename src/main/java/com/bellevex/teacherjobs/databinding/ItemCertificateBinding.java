/*
 * Holds typed references to the views of the item_certificate layout: a LinearLayout root with an
 * ImageView, two TextViews, an inner LinearLayout and a plain View. Either inflate overload builds
 * the view tree and passes its root to bind. bind can also take a tree inflated elsewhere. It
 * resolves every child by id once and returns a holder whose fields never change, so callers read
 * the fields instead of repeating findViewById.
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
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemCertificateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so a tree with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tagTv;

  private ItemCertificateBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView contentTv, @NonNull LinearLayout itemLl, @NonNull View lineView,
      @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.contentTv = contentTv;
    this.itemLl = itemLl;
    this.lineView = lineView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the new root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout parameters.
    // Attaching happens below only on request. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingId;
    // missingId always names the lookup in progress. Any null result breaks to the throw below, so
    // the first absent id in the order checkIv, contentTv, itemLl, lineView, tagTv is the one
    // reported.
    missingId: {
      missingId = "checkIv";
      ImageView checkIv = rootView.findViewById(R.id.checkIv);
      if (checkIv == null) {
        break missingId;
      }

      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "itemLl";
      LinearLayout itemLl = rootView.findViewById(R.id.itemLl);
      if (itemLl == null) {
        break missingId;
      }

      missingId = "lineView";
      View lineView = rootView.findViewById(R.id.lineView);
      if (lineView == null) {
        break missingId;
      }

      missingId = "tagTv";
      TextView tagTv = rootView.findViewById(R.id.tagTv);
      if (tagTv == null) {
        break missingId;
      }

      return new ItemCertificateBinding((LinearLayout) rootView, checkIv, contentTv, itemLl,
          lineView, tagTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
