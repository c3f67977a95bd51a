/*
 * Binds the add-company screen: the back and delete images, the company text field and the save
 * label. Both inflate variants end in bind, which checks the views in a fixed order, back image
 * first, and reports only the first one it cannot find. The root must be a LinearLayout, since
 * bind casts it.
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

public final class ActivityAddCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText companyEt;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView saveTv;

  private ActivityAddCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull EditText companyEt, @NonNull ImageView deleteIv, @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.companyEt = companyEt;
    this.deleteIv = deleteIv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent to build its layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_company, parent, false);
    if (attachToParent) {
      // Reached only when attaching is requested, which needs a non-null parent; the root is added
      // as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.companyEt;
      EditText companyEt = rootView.findViewById(id);
      if (companyEt == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      // All four lookups passed, so the constructor receives non-null views matching the @NonNull
      // fields.
      return new ActivityAddCompanyBinding((LinearLayout) rootView, backIv, companyEt, deleteIv,
          saveTv);
    }
    // getResourceEntryName gives the short name of the id, e.g. "companyEt" when that view is
    // missing, rather than a package-qualified form.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
