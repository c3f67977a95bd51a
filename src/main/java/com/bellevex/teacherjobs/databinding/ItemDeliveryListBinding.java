/*
 * Binds the item_delivery_list layout: a ConstraintLayout root with an ImageView, two plain Views
 * and six TextViews. Both inflate overloads create the tree and hand it to bind. bind looks up all
 * nine children by id and builds a holder with final fields. The holder can then be kept and
 * reused to update the row without further lookups. bind also works on a tree inflated elsewhere,
 * provided every id is present and the root is a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemDeliveryListBinding implements ViewBinding {
  /**
   * Returned from getRoot. bind's cast is the only check that it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDelivery;

  @NonNull
  public final View lineSort;

  @NonNull
  public final View lineText;

  @NonNull
  public final TextView textJob;

  @NonNull
  public final TextView textStatusD;

  @NonNull
  public final TextView textStatusPrice;

  @NonNull
  public final TextView tvCityArea;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyType;

  private ItemDeliveryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDelivery, @NonNull View lineSort, @NonNull View lineText,
      @NonNull TextView textJob, @NonNull TextView textStatusD, @NonNull TextView textStatusPrice,
      @NonNull TextView tvCityArea, @NonNull TextView tvCompany, @NonNull TextView tvCompanyType) {
    this.rootView = rootView;
    this.imageDelivery = imageDelivery;
    this.lineSort = lineSort;
    this.lineText = lineText;
    this.textJob = textJob;
    this.textStatusD = textStatusD;
    this.textStatusPrice = textStatusPrice;
    this.tvCityArea = tvCityArea;
    this.tvCompany = tvCompany;
    this.tvCompanyType = tvCompanyType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout parameters from any container
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent, when non-null, provide layout parameters
    // without adding the view. The explicit addView below does the attaching, and calling it with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_delivery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingId;
    // missingId tracks the name of the current lookup. Each null breaks straight to the throw, so
    // only the first absent view is reported, in the order imageDelivery, lineSort, lineText,
    // textJob, textStatusD, textStatusPrice, tvCityArea, tvCompany, tvCompanyType. For example, a
    // tree missing textJob and tvCompany reports "textJob".
    missingId: {
      missingId = "imageDelivery";
      ImageView imageDelivery = rootView.findViewById(R.id.imageDelivery);
      if (imageDelivery == null) {
        break missingId;
      }

      missingId = "lineSort";
      View lineSort = rootView.findViewById(R.id.lineSort);
      if (lineSort == null) {
        break missingId;
      }

      missingId = "lineText";
      View lineText = rootView.findViewById(R.id.lineText);
      if (lineText == null) {
        break missingId;
      }

      missingId = "textJob";
      TextView textJob = rootView.findViewById(R.id.textJob);
      if (textJob == null) {
        break missingId;
      }

      missingId = "textStatusD";
      TextView textStatusD = rootView.findViewById(R.id.textStatusD);
      if (textStatusD == null) {
        break missingId;
      }

      missingId = "textStatusPrice";
      TextView textStatusPrice = rootView.findViewById(R.id.textStatusPrice);
      if (textStatusPrice == null) {
        break missingId;
      }

      missingId = "tvCityArea";
      TextView tvCityArea = rootView.findViewById(R.id.tvCityArea);
      if (tvCityArea == null) {
        break missingId;
      }

      missingId = "tvCompany";
      TextView tvCompany = rootView.findViewById(R.id.tvCompany);
      if (tvCompany == null) {
        break missingId;
      }

      missingId = "tvCompanyType";
      TextView tvCompanyType = rootView.findViewById(R.id.tvCompanyType);
      if (tvCompanyType == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. A root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new ItemDeliveryListBinding((ConstraintLayout) rootView, imageDelivery, lineSort,
          lineText, textJob, textStatusD, textStatusPrice, tvCityArea, tvCompany, tvCompanyType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
