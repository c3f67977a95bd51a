/*
 * Binds the add-major screen, which holds a back image, a delete image, a major text field and a
 * save label under a LinearLayout root. Both inflate overloads end in bind, so every way of
 * creating the binding runs the same missing-view check before any field is set.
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

public final class ActivityAddMajorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final EditText majorEt;

  @NonNull
  public final TextView saveTv;

  /**
   * Stores references only and does no checks, which is why it stays private behind bind.
   */
  private ActivityAddMajorBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView deleteIv, @NonNull EditText majorEt, @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.deleteIv = deleteIv;
    this.majorEt = majorEt;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true the next step adds the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMajorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run backIv, deleteIv, majorEt, saveTv; the first failure skips the rest, so the
    // exception names one id even if several are missing.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.majorEt;
      EditText majorEt = rootView.findViewById(id);
      if (majorEt == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      return new ActivityAddMajorBinding((LinearLayout) rootView, backIv, deleteIv, majorEt,
          saveTv);
    }
    // For instance, a layout lacking majorEt ends here with id set to R.id.majorEt and the message
    // "Missing required view with ID: majorEt".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
