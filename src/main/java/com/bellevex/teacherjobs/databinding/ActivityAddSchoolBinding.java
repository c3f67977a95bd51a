/*
 * Gives typed access to the activity_add_school layout: a back image, a delete image, a save
 * label, a school edit field and a RecyclerView, all under a LinearLayout root. Inflation through
 * either inflate method ends in bind, which finds each child by id and builds the object only when
 * none is missing, so every public field refers to a real view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityAddSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final EditText schoolEt;

  /**
   * The list widget exactly as found in the layout; nothing in this class attaches an adapter or
   * layout manager to it.
   */
  @NonNull
  public final RecyclerView schoolRv;

  private ActivityAddSchoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView deleteIv, @NonNull TextView saveTv, @NonNull EditText schoolEt,
      @NonNull RecyclerView schoolRv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.deleteIv = deleteIv;
    this.saveTv = saveTv;
    this.schoolEt = schoolEt;
    this.schoolRv = schoolRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingName;
    missingId: {
      missingName = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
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

      missingName = "schoolEt";
      EditText schoolEt = rootView.findViewById(R.id.schoolEt);
      if (schoolEt == null) {
        break missingId;
      }

      missingName = "schoolRv";
      RecyclerView schoolRv = rootView.findViewById(R.id.schoolRv);
      if (schoolRv == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new ActivityAddSchoolBinding((LinearLayout) rootView, backIv, deleteIv, saveTv,
          schoolEt, schoolRv);
    }
    // Reached only through a break, with missingName holding the id that failed; a layout without
    // schoolRv yields "Missing required view with ID: schoolRv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
