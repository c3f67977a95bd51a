/*
 * Finds and holds the eight child views of the activity_edit_mine layout, whose root must be a
 * LinearLayout. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * each ID in field order and builds the binding only when every view is present. Otherwise it
 * throws a NullPointerException naming the first missing view.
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

public final class ActivityEditMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneOneEt;

  @NonNull
  public final EditText phoneThreeEt;

  @NonNull
  public final EditText phoneTwoEt;

  @NonNull
  public final RecyclerView postRv;

  @NonNull
  public final TextView saveTv;

  private ActivityEditMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView headerIv, @NonNull EditText nameEt, @NonNull EditText phoneOneEt,
      @NonNull EditText phoneThreeEt, @NonNull EditText phoneTwoEt, @NonNull RecyclerView postRv,
      @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.headerIv = headerIv;
    this.nameEt = nameEt;
    this.phoneOneEt = phoneOneEt;
    this.phoneThreeEt = phoneThreeEt;
    this.phoneTwoEt = phoneTwoEt;
    this.postRv = postRv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_mine, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMineBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in declaration order, which puts phoneThreeEt before phoneTwoEt; a layout
    // missing both phoneThreeEt and saveTv reports only phoneThreeEt, because the first break
    // skips the rest.
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "headerIv";
      ImageView headerIv = rootView.findViewById(R.id.headerIv);
      if (headerIv == null) {
        break missingId;
      }

      missingId = "nameEt";
      EditText nameEt = rootView.findViewById(R.id.nameEt);
      if (nameEt == null) {
        break missingId;
      }

      missingId = "phoneOneEt";
      EditText phoneOneEt = rootView.findViewById(R.id.phoneOneEt);
      if (phoneOneEt == null) {
        break missingId;
      }

      missingId = "phoneThreeEt";
      EditText phoneThreeEt = rootView.findViewById(R.id.phoneThreeEt);
      if (phoneThreeEt == null) {
        break missingId;
      }

      missingId = "phoneTwoEt";
      EditText phoneTwoEt = rootView.findViewById(R.id.phoneTwoEt);
      if (phoneTwoEt == null) {
        break missingId;
      }

      missingId = "postRv";
      // The assignment casts the found view, so a non-RecyclerView with this ID throws
      // ClassCastException rather than the missing-view error.
      RecyclerView postRv = rootView.findViewById(R.id.postRv);
      if (postRv == null) {
        break missingId;
      }

      missingId = "saveTv";
      TextView saveTv = rootView.findViewById(R.id.saveTv);
      if (saveTv == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException after all children were found.
      return new ActivityEditMineBinding((LinearLayout) rootView, backIv, headerIv, nameEt,
          phoneOneEt, phoneThreeEt, phoneTwoEt, postRv, saveTv);
    }
    // Reached only through a break, with missingId naming the view that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
