/*
 * Binds the dialog_close_app layout: a LinearLayout root holding two TextViews. inflate creates
 * the views and calls bind, which resolves both children once and throws if either is absent.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class DialogCloseAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView sureTv;

  private DialogCloseAppBinding(@NonNull LinearLayout rootView, @NonNull TextView closeTv,
      @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView returns the inflated root itself, which bind
    // then casts and searches.
    View root = inflater.inflate(R.layout.dialog_close_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAppBinding bind(@NonNull View rootView) {
    // Tracks the field name of the first required view missing from the layout.
    int id;
    String missingId;
    // closeTv is checked before sureTv; a layout missing both reports closeTv.
    missingId: {
      id = R.id.closeTv;
      missingId = "closeTv";
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.sureTv;
      missingId = "sureTv";
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      return new DialogCloseAppBinding((LinearLayout) rootView, closeTv, sureTv);
    }
    // The message ends with the field name, for example sureTv, of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
