/*
 * Binds the item_perfect_education layout: a LinearLayout root with four TextViews exposed as
 * fields. Either inflate overload builds the tree and passes the root to bind. bind looks up
 * contentTv, schoolTv, timeTv and typeTv in that order and returns an instance only when all four
 * exist. Otherwise it throws a NullPointerException naming the first one missing.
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

public final class ItemPerfectEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView schoolTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  private ItemPerfectEducationBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView schoolTv, @NonNull TextView timeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.schoolTv = schoolTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, so this
    // form suits views that are not placed in a container right away.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build suitable layout
    // parameters without adding the view; adding is done below only when requested.
    View root = inflater.inflate(R.layout.item_perfect_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectEducationBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      // Each lookup sets id and missingName first, so a break from any check carries the right
      // name to the throw at the end.
      id = R.id.contentTv;
      missingName = "contentTv";
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.schoolTv;
      missingName = "schoolTv";
      TextView schoolTv = rootView.findViewById(id);
      if (schoolTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      missingName = "timeTv";
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      missingName = "typeTv";
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // All four lookups succeeded when control reaches here; the root must also be a LinearLayout
      // for the cast to succeed.
      return new ItemPerfectEducationBinding((LinearLayout) rootView, contentTv, schoolTv, timeTv,
          typeTv);
    }
    // Example: if schoolTv is absent, contentTv is found, the second check breaks out, and the
    // message reads "Missing required view with ID: schoolTv"; timeTv and typeTv are not looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
