/*
 * Binds the views of the work-address chooser layout to typed fields. inflate inflates the layout
 * without attaching it, optionally adds it to a parent, and hands its root to bind. bind looks up
 * seven views by id in order and either builds the binding or throws with the name of the first
 * missing id.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityChooseWorkAddressBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Declared as a plain View, so a view of any class carrying this id satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View viewLine;

  private ActivityChooseWorkAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConstraintLayout chooseCl,
      @NonNull RecyclerView rvAddress, @NonNull TextView tvAdd, @NonNull TextView tvSave,
      @NonNull TextView tvSelectTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chooseCl = chooseCl;
    this.rvAddress = rvAddress;
    this.tvAdd = tvAdd;
    this.tvSave = tvSave;
    this.tvSelectTitle = tvSelectTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseWorkAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseWorkAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root pointing at the inflated layout itself rather than at
    // parent, so bind searches and casts the right view.
    View root = inflater.inflate(R.layout.activity_choose_work_address, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseWorkAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.chooseCl;
      ConstraintLayout chooseCl = rootView.findViewById(id);
      if (chooseCl == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Every local here is non-null, because each lookup above leaves through the break on null;
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityChooseWorkAddressBinding((ConstraintLayout) rootView, backIv, chooseCl,
          rvAddress, tvAdd, tvSave, tvSelectTitle, viewLine);
    }
    // Reached only through a break, so id holds the first missing view's id; if tvSave alone were
    // absent, the message would end in tvSave.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
