/*
 * Binds activity_choose_school_address, a layout rooted at a LinearLayout, to nine typed views:
 * six address-named views, an EditText, the back image and the save text. inflate creates the tree
 * and calls bind. bind checks each id in field order, then either constructs the binding or
 * throws, naming the first id it did not find. Because the constructor is private, all fields of a
 * binding come from the same rootView.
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

public final class ActivityChooseSchoolAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressItemHintTv;

  @NonNull
  public final LinearLayout addressItemLl;

  @NonNull
  public final TextView addressItemTv;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final LinearLayout addressNumLl;

  /**
   * Typed as EditText despite the Tv suffix, so the lookup in bind must find an EditText under
   * this id.
   */
  @NonNull
  public final EditText addressNumTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView saveTv;

  /**
   * Stores the nine views found by bind; it repeats no checks.
   */
  private ActivityChooseSchoolAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressItemHintTv, @NonNull LinearLayout addressItemLl,
      @NonNull TextView addressItemTv, @NonNull LinearLayout addressLl,
      @NonNull LinearLayout addressNumLl, @NonNull EditText addressNumTv,
      @NonNull TextView addressTv, @NonNull ImageView backIv, @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.addressItemHintTv = addressItemHintTv;
    this.addressItemLl = addressItemLl;
    this.addressItemTv = addressItemTv;
    this.addressLl = addressLl;
    this.addressNumLl = addressNumLl;
    this.addressNumTv = addressNumTv;
    this.addressTv = addressTv;
    this.backIv = backIv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSchoolAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSchoolAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is this layout's root, not parent. If parent is
    // present, it still supplies layout params.
    View root = inflater.inflate(R.layout.activity_choose_school_address, parent, false);
    // Setting attachToParent to true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSchoolAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required view that was not found.
    int id;
    // Example: if a layout is missing both addressLl and saveTv, the error reports addressLl,
    // because it is checked fourth and saveTv ninth.
    missingId: {
      id = R.id.addressItemHintTv;
      TextView addressItemHintTv = rootView.findViewById(id);
      if (addressItemHintTv == null) {
        break missingId;
      }

      id = R.id.addressItemLl;
      LinearLayout addressItemLl = rootView.findViewById(id);
      if (addressItemLl == null) {
        break missingId;
      }

      id = R.id.addressItemTv;
      TextView addressItemTv = rootView.findViewById(id);
      if (addressItemTv == null) {
        break missingId;
      }

      id = R.id.addressLl;
      LinearLayout addressLl = rootView.findViewById(id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.addressNumLl;
      LinearLayout addressNumLl = rootView.findViewById(id);
      if (addressNumLl == null) {
        break missingId;
      }

      id = R.id.addressNumTv;
      // If the view under this id is not an EditText, the assignment throws ClassCastException
      // instead of reporting the view as missing.
      EditText addressNumTv = rootView.findViewById(id);
      if (addressNumTv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout.
      return new ActivityChooseSchoolAddressBinding((LinearLayout) rootView, addressItemHintTv,
          addressItemLl, addressItemTv, addressLl, addressNumLl, addressNumTv, addressTv, backIv,
          saveTv);
    }
    // Example: if only backIv is absent, the seven earlier lookups succeed, id is R.id.backIv, and
    // the message ends with backIv.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
