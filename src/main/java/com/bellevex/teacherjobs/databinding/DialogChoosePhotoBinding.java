/*
 * Binds the dialog_choose_photo layout: a LinearLayout root holding four TextViews. Both inflate
 * overloads end in bind, which looks up each child once in a fixed order and either returns a
 * binding with every field non-null or throws. The private constructor only stores the references,
 * so callers must go through inflate or bind to get an instance.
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

public final class DialogChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final TextView takePhotoTv;

  private DialogChoosePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView albumTv,
      @NonNull TextView cancelTv, @NonNull TextView defaultTv, @NonNull TextView takePhotoTv) {
    this.rootView = rootView;
    this.albumTv = albumTv;
    this.cancelTv = cancelTv;
    this.defaultTv = defaultTv;
    this.takePhotoTv = takePhotoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, shapes the root's layout params only. addView below attaches it
    // when asked, and fails if the parent is null.
    View root = inflater.inflate(R.layout.dialog_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePhotoBinding bind(@NonNull View rootView) {
    // Tracks the field name of the first required view missing from the layout.
    int id;
    String missingId;
    // Lookups run albumTv, cancelTv, defaultTv, takePhotoTv. If defaultTv is the first one absent,
    // the block breaks with missingId as defaultTv, and takePhotoTv is never searched for.
    missingId: {
      id = R.id.albumTv;
      missingId = "albumTv";
      TextView albumTv = rootView.findViewById(id);
      if (albumTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      missingId = "cancelTv";
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.defaultTv;
      missingId = "defaultTv";
      TextView defaultTv = rootView.findViewById(id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.takePhotoTv;
      missingId = "takePhotoTv";
      TextView takePhotoTv = rootView.findViewById(id);
      if (takePhotoTv == null) {
        break missingId;
      }

      // All four children were found, so the binding holds only non-null views. A root that is not
      // a LinearLayout fails the cast.
      return new DialogChoosePhotoBinding((LinearLayout) rootView, albumTv, cancelTv, defaultTv,
          takePhotoTv);
    }
    // The message names only the first missing field, so several absent views need several runs to
    // reveal.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
