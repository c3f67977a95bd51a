/*
 * Binds the item_interactive_list layout: a ConstraintLayout root plus twelve children, which are
 * an ImageView, a nested ConstraintLayout, two plain Views, a RecyclerView and seven TextViews,
 * each exposed as a final field. inflate builds the view tree from the layout and hands its root
 * to bind. bind resolves each child by ID in field order and stops at the first one absent. The
 * constructor is private, so bind is the only way to get an instance, and every instance it
 * returns has all thirteen references set. The one-argument inflate differs only in producing a
 * root with no parent.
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

public final class ItemInteractiveListBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's top element must be one or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLeader;

  @NonNull
  public final ConstraintLayout layoutNitice;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies bind; the same holds for
   * lineText.
   */
  @NonNull
  public final View lineSort;

  @NonNull
  public final View lineText;

  /**
   * Only the widget is bound here: bind sets no adapter or layout manager, so the caller must
   * supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textCheckStatus;

  @NonNull
  public final TextView textJob;

  @NonNull
  public final TextView textJobName;

  @NonNull
  public final TextView textStatusPrice;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyType;

  private ItemInteractiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLeader, @NonNull ConstraintLayout layoutNitice,
      @NonNull View lineSort, @NonNull View lineText, @NonNull RecyclerView rcvList,
      @NonNull TextView textArea, @NonNull TextView textCheckStatus, @NonNull TextView textJob,
      @NonNull TextView textJobName, @NonNull TextView textStatusPrice, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyType) {
    this.rootView = rootView;
    this.imageLeader = imageLeader;
    this.layoutNitice = layoutNitice;
    this.lineSort = lineSort;
    this.lineText = lineText;
    this.rcvList = rcvList;
    this.textArea = textArea;
    this.textCheckStatus = textCheckStatus;
    this.textJob = textJob;
    this.textJobName = textJobName;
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
  public static ItemInteractiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so the
    // root's own layout attributes are not turned into parameters; items placed in a list should
    // use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_interactive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractiveListBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.imageLeader;
      missingName = "imageLeader";
      ImageView imageLeader = rootView.findViewById(id);
      if (imageLeader == null) {
        break missingId;
      }

      id = R.id.layoutNitice;
      missingName = "layoutNitice";
      ConstraintLayout layoutNitice = rootView.findViewById(id);
      if (layoutNitice == null) {
        break missingId;
      }

      id = R.id.lineSort;
      missingName = "lineSort";
      View lineSort = rootView.findViewById(id);
      if (lineSort == null) {
        break missingId;
      }

      id = R.id.lineText;
      missingName = "lineText";
      View lineText = rootView.findViewById(id);
      if (lineText == null) {
        break missingId;
      }

      // The resource ID is rcv_list but missingName is "rcvList", so a failure message names the
      // field, not the ID written in the layout.
      id = R.id.rcv_list;
      missingName = "rcvList";
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.textArea;
      missingName = "textArea";
      TextView textArea = rootView.findViewById(id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.textCheckStatus;
      missingName = "textCheckStatus";
      TextView textCheckStatus = rootView.findViewById(id);
      if (textCheckStatus == null) {
        break missingId;
      }

      id = R.id.textJob;
      missingName = "textJob";
      TextView textJob = rootView.findViewById(id);
      if (textJob == null) {
        break missingId;
      }

      id = R.id.textJobName;
      missingName = "textJobName";
      TextView textJobName = rootView.findViewById(id);
      if (textJobName == null) {
        break missingId;
      }

      id = R.id.textStatusPrice;
      missingName = "textStatusPrice";
      TextView textStatusPrice = rootView.findViewById(id);
      if (textStatusPrice == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      missingName = "tvCompany";
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCompanyType;
      missingName = "tvCompanyType";
      TextView tvCompanyType = rootView.findViewById(id);
      if (tvCompanyType == null) {
        break missingId;
      }

      // All twelve lookups succeeded when control gets here; a break from any of them skips this
      // return.
      return new ItemInteractiveListBinding((ConstraintLayout) rootView, imageLeader, layoutNitice,
          lineSort, lineText, rcvList, textArea, textCheckStatus, textJob, textJobName,
          textStatusPrice, tvCompany, tvCompanyType);
    }
    // Example: if the layout lacks textJob, the first seven lookups succeed, the eighth breaks out
    // with missingName "textJob", and the message reads "Missing required view with ID: textJob";
    // the four views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
