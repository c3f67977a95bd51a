/*
 * Wraps the views of the activity_add_work layout in one object with a typed field for each
 * required view. Both inflate overloads build the layout and pass its top view to bind. bind looks
 * up each child by id in a fixed order and stops at the first one it cannot find. If all are
 * found, it hands them to the private constructor, so a binding stays tied to the one view tree it
 * was built from.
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
 * Only bind creates instances, so every field refers to a view in the tree that getRoot returns.
 */
public final class ActivityAddWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText achievementEt;

  @NonNull
  public final LinearLayout achievementLl;

  @NonNull
  public final TextView achievementTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout companyLl;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView startTimeTv;

  private ActivityAddWorkBinding(@NonNull LinearLayout rootView, @NonNull EditText achievementEt,
      @NonNull LinearLayout achievementLl, @NonNull TextView achievementTv,
      @NonNull ImageView backIv, @NonNull LinearLayout companyLl, @NonNull TextView companyTv,
      @NonNull TextView endTimeTv, @NonNull TextView numberTv, @NonNull TextView saveTv,
      @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.achievementEt = achievementEt;
    this.achievementLl = achievementLl;
    this.achievementTv = achievementTv;
    this.backIv = backIv;
    this.companyLl = companyLl;
    this.companyTv = companyTv;
    this.endTimeTv = endTimeTv;
    this.numberTv = numberTv;
    this.saveTv = saveTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated top view gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own top view, which bind
    // needs. A parent can still supply layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_work, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWorkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // A view with the right id but a class other than the local type fails its assignment with
    // ClassCastException instead of breaking out of this block.
    missingId: {
      id = R.id.achievementEt;
      EditText achievementEt = rootView.findViewById(id);
      if (achievementEt == null) {
        break missingId;
      }

      id = R.id.achievementLl;
      LinearLayout achievementLl = rootView.findViewById(id);
      if (achievementLl == null) {
        break missingId;
      }

      id = R.id.achievementTv;
      TextView achievementTv = rootView.findViewById(id);
      if (achievementTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.companyLl;
      LinearLayout companyLl = rootView.findViewById(id);
      if (companyLl == null) {
        break missingId;
      }

      id = R.id.companyTv;
      TextView companyTv = rootView.findViewById(id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAddWorkBinding((LinearLayout) rootView, achievementEt, achievementLl,
          achievementTv, backIv, companyLl, companyTv, endTimeTv, numberTv, saveTv, startTimeTv);
    }
    // Example: if achievementEt is found but achievementLl is not, id still holds
    // R.id.achievementLl, and the exception message ends with achievementLl.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
