/*
 * Binds the item_subject layout, a LinearLayout root holding a nested RecyclerView and a TextView.
 * bind finds itemRv and then itemTitleTv, and builds an instance only when both exist.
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

public final class ItemSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested list under R.id.itemRv; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final TextView itemTitleTv;

  private ItemSubjectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemRv,
      @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemRv = itemRv;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching happens separately and only when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field of the first one not found.
    String missingId;
    missingId: {
      missingId = "itemRv";
      // If R.id.itemRv is missing, the break fires with missingId set to itemRv, and itemTitleTv
      // is never looked up.
      RecyclerView itemRv = (RecyclerView) rootView.findViewById(R.id.itemRv);
      if (itemRv == null) {
        break missingId;
      }

      missingId = "itemTitleTv";
      TextView itemTitleTv = (TextView) rootView.findViewById(R.id.itemTitleTv);
      if (itemTitleTv == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs last, after both children were found.
      return new ItemSubjectBinding((LinearLayout) rootView, itemRv, itemTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
