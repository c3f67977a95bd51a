/*
 * Binds the dialog_choose_school_type layout: a LinearLayout root holding a TextView and a
 * RecyclerView. inflate builds the tree and calls bind, which finds both children by ID. The
 * binding sets no adapter or layout manager on the RecyclerView; the caller must attach them
 * before the list shows items.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class DialogChooseSchoolTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView typeRv;

  private DialogChooseSchoolTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSchoolTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSchoolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is the separate
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_school_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSchoolTypeBinding bind(@NonNull View rootView) {
    // Tracks the field name of the first required view missing from the layout.
    int id;
    String missingId;
    // cancelTv is looked up before typeRv, so a layout missing both reports cancelTv.
    missingId: {
      id = R.id.cancelTv;
      missingId = "cancelTv";
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.typeRv;
      missingId = "typeRv";
      RecyclerView typeRv = rootView.findViewById(id);
      if (typeRv == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the root must also be a LinearLayout for
      // the cast.
      return new DialogChooseSchoolTypeBinding((LinearLayout) rootView, cancelTv, typeRv);
    }
    // Thrown for a missing view instead of returning null, so callers of bind never check the
    // fields for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
