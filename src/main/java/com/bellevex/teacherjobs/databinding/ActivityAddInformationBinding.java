/*
 * Binds the add-information screen: a back image, an input field, a list, a number label and the
 * save label, all inside a LinearLayout root. inflate creates the tree from
 * activity_add_information and bind resolves the five children, so code using the fields can rely
 * on them being present. A layout change that drops or renames one of these ids makes bind throw
 * at runtime instead of leaving a null field.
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

public final class ActivityAddInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText informationEt;

  @NonNull
  public final RecyclerView informationRv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView saveTv;

  /**
   * Only bind calls this, and only with views it has already null-checked.
   */
  private ActivityAddInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull EditText informationEt, @NonNull RecyclerView informationRv,
      @NonNull TextView numberTv, @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.informationEt = informationEt;
    this.informationRv = informationRv;
    this.numberTv = numberTv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_information, parent, false);
    // attachToParent true requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.informationEt;
      EditText informationEt = rootView.findViewById(id);
      if (informationEt == null) {
        break missingId;
      }

      id = R.id.informationRv;
      // The RecyclerView is only looked up here; the binding sets neither its adapter nor its
      // layout manager.
      RecyclerView informationRv = rootView.findViewById(id);
      if (informationRv == null) {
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

      return new ActivityAddInformationBinding((LinearLayout) rootView, backIv, informationEt,
          informationRv, numberTv, saveTv);
    }
    // The entry name, e.g. "informationRv", makes the missing id readable in the exception
    // message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
