/*
 * Gives typed access to the views of the item_selete_interview layout. inflate builds the tree and
 * passes the root to bind, which looks up nine children by resource id in field order. At the
 * first absent child it throws an exception naming that field; otherwise it passes them all to the
 * private constructor. A returned instance therefore holds nine non-null views plus the
 * ConstraintLayout root from getRoot.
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

public final class ItemSeleteInterviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  /**
   * A ConstraintLayout within the item, cast during bind; another view type under R.id.itemTop
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout itemTop;

  /**
   * A plain View fetched without a cast, so its widget type is not checked.
   */
  @NonNull
  public final View lineText;

  /**
   * A nested list; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textJob;

  @NonNull
  public final TextView textStatusPrice;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyType;

  private ItemSeleteInterviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCheck, @NonNull ConstraintLayout itemTop, @NonNull View lineText,
      @NonNull RecyclerView rcvList, @NonNull TextView textArea, @NonNull TextView textJob,
      @NonNull TextView textStatusPrice, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyType) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.itemTop = itemTop;
    this.lineText = lineText;
    this.rcvList = rcvList;
    this.textArea = textArea;
    this.textJob = textJob;
    this.textStatusPrice = textStatusPrice;
    this.tvCompany = tvCompany;
    this.tvCompanyType = tvCompanyType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeleteInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeleteInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; the parent only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.item_selete_interview, parent, false);
    // Manual attachment needs a non-null parent and happens before bind, so a bind failure leaves
    // the root in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeleteInterviewBinding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field of the first one not found.
    String missingId;
    // Every failed check breaks out to the throw after this block, with missingId holding the
    // field being looked up.
    missingId: {
      missingId = "imageCheck";
      ImageView imageCheck = (ImageView) rootView.findViewById(R.id.imageCheck);
      if (imageCheck == null) {
        break missingId;
      }

      missingId = "itemTop";
      ConstraintLayout itemTop = (ConstraintLayout) rootView.findViewById(R.id.itemTop);
      if (itemTop == null) {
        break missingId;
      }

      missingId = "lineText";
      View lineText = rootView.findViewById(R.id.lineText);
      if (lineText == null) {
        break missingId;
      }

      missingId = "rcvList";
      RecyclerView rcvList = (RecyclerView) rootView.findViewById(R.id.rcv_list);
      if (rcvList == null) {
        break missingId;
      }

      missingId = "textArea";
      // Example: if imageCheck, itemTop, lineText and rcvList are found but R.id.textArea is
      // absent, missingId is textArea. The lookups for textJob onward never run.
      TextView textArea = (TextView) rootView.findViewById(R.id.textArea);
      if (textArea == null) {
        break missingId;
      }

      missingId = "textJob";
      TextView textJob = (TextView) rootView.findViewById(R.id.textJob);
      if (textJob == null) {
        break missingId;
      }

      missingId = "textStatusPrice";
      TextView textStatusPrice = (TextView) rootView.findViewById(R.id.textStatusPrice);
      if (textStatusPrice == null) {
        break missingId;
      }

      missingId = "tvCompany";
      TextView tvCompany = (TextView) rootView.findViewById(R.id.tvCompany);
      if (tvCompany == null) {
        break missingId;
      }

      missingId = "tvCompanyType";
      TextView tvCompanyType = (TextView) rootView.findViewById(R.id.tvCompanyType);
      if (tvCompanyType == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast is the last step.
      return new ItemSeleteInterviewBinding((ConstraintLayout) rootView, imageCheck, itemTop,
          lineText, rcvList, textArea, textJob, textStatusPrice, tvCompany, tvCompanyType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
