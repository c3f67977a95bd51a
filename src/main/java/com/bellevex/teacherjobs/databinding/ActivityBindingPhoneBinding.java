/*
 * Binds the five required views of activity_binding_phone so the screen can use typed fields
 * instead of id lookups. inflate builds the layout and delegates to bind. bind resolves backIv,
 * codeEt, getCodeTv, loginTv and phoneEt in that order and throws on the first one that is absent.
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

/**
 * The fields are final and set once by the private constructor, so a binding does not switch to
 * views from another tree.
 */
public final class ActivityBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText phoneEt;

  private ActivityBindingPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull EditText codeEt, @NonNull TextView getCodeTv, @NonNull TextView loginTv,
      @NonNull EditText phoneEt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.loginTv = loginTv;
    this.phoneEt = phoneEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout's top view and
    // not parent.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // Lookups run in declaration order, so if codeEt and phoneEt are both absent, the exception
    // names codeEt, the earlier one.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.codeEt;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.getCodeTv;
      TextView getCodeTv = rootView.findViewById(id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.loginTv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBindingPhoneBinding((LinearLayout) rootView, backIv, codeEt, getCodeTv,
          loginTv, phoneEt);
    }
    // Converts the failing id back to its entry name for the message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
