/*
 * Gives the activity_authentication layout a binding with one typed field for each required view.
 * inflate creates the view tree and calls bind. bind fetches every child by id in declaration
 * order, then either builds the object or throws, naming the first id it could not find. Callers
 * then reach the views through these fields and the whole tree through getRoot.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

/**
 * The constructor is private, so a binding can only come from bind, and its fields belong to the
 * tree under rootView.
 */
public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCertificateNum;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RelativeLayout llPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShow;

  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCertificateNum, @NonNull EditText etIdCard, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivShow, @NonNull RelativeLayout llPhoto,
      @NonNull TextView tvName, @NonNull TextView tvNameHint, @NonNull TextView tvSend,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.etCertificateNum = etCertificateNum;
    this.etIdCard = etIdCard;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivShow = ivShow;
    this.llPhoto = llPhoto;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvSend = tvSend;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null parent and no attaching, so the caller
    // places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated LinearLayout rather than parent. If
    // parent is given, it only contributes layout params at this point.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below.
    missingId: {
      id = R.id.etCertificateNum;
      EditText etCertificateNum = rootView.findViewById(id);
      if (etCertificateNum == null) {
        break missingId;
      }

      id = R.id.etIdCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      // llPhoto is looked up as a RelativeLayout. If that id sits on another view class, the
      // assignment throws ClassCastException rather than reaching the missing-view path.
      RelativeLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameHint;
      TextView tvNameHint = rootView.findViewById(id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, etCertificateNum, etIdCard,
          ivBack, ivPhoto, ivShow, llPhoto, tvName, tvNameHint, tvSend, tvShow);
    }
    // Example: if etCertificateNum and etIdCard are present but ivBack is missing, the entry name
    // is ivBack and the message reads "Missing required view with ID: ivBack".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
