/*
 * Gives typed, final references to the twenty-eight named child views of the activity_post_detail
 * layout and to its ConstraintLayout root. These are six ImageViews, one RecyclerView, one nested
 * ConstraintLayout, eighteen TextViews, one CollapsedTextView and one plain View. The inflate
 * overloads build the tree from that layout and pass it to bind. bind finds each view by ID in the
 * declared field order and returns a binding only once all twenty-eight are found; otherwise it
 * throws a NullPointerException naming the first one that is absent. Callers then read the public
 * fields directly, with no further lookups.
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
import com.zly.widget.CollapsedTextView;

public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; bind casts it to ConstraintLayout, so this
   * layout's root must be one, separate from sendTitleCl, which is another ConstraintLayout inside
   * the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivCompanyRight;

  @NonNull
  public final ImageView ivCompanyState;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvWelfare;

  @NonNull
  public final ConstraintLayout sendTitleCl;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvCompanyHint;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNum;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvDetailHint;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEncase;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvJobDuties;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as CollapsedTextView rather than TextView, so callers reach that class's own methods
   * without a cast; bind's assignment fails with ClassCastException if the view with this ID is a
   * plain TextView.
   */
  @NonNull
  public final CollapsedTextView tvPostDetail;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvWelfare;

  /**
   * Typed as View, so any view class with this ID is accepted; bind can fail for it only if the ID
   * is absent.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the twenty-eight
   * arguments are positional and many share the TextView type, so a reordered call would compile
   * and silently bind the wrong views.
   */
  private ActivityPostDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView ivAddress, @NonNull ImageView ivCompanyLogo,
      @NonNull ImageView ivCompanyRight, @NonNull ImageView ivCompanyState,
      @NonNull ImageView ivShare, @NonNull RecyclerView rvWelfare,
      @NonNull ConstraintLayout sendTitleCl, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressHint,
      @NonNull TextView tvCompanyHint, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyNum, @NonNull TextView tvCompanyType,
      @NonNull TextView tvDetailHint, @NonNull TextView tvEducation, @NonNull TextView tvEncase,
      @NonNull TextView tvExperience, @NonNull TextView tvJobDuties, @NonNull TextView tvLeft,
      @NonNull TextView tvName, @NonNull CollapsedTextView tvPostDetail,
      @NonNull TextView tvPostName, @NonNull TextView tvRight, @NonNull TextView tvSalary,
      @NonNull TextView tvWelfare, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ivAddress = ivAddress;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivCompanyRight = ivCompanyRight;
    this.ivCompanyState = ivCompanyState;
    this.ivShare = ivShare;
    this.rvWelfare = rvWelfare;
    this.sendTitleCl = sendTitleCl;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressHint = tvAddressHint;
    this.tvCompanyHint = tvCompanyHint;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNum = tvCompanyNum;
    this.tvCompanyType = tvCompanyType;
    this.tvDetailHint = tvDetailHint;
    this.tvEducation = tvEducation;
    this.tvEncase = tvEncase;
    this.tvExperience = tvExperience;
    this.tvJobDuties = tvJobDuties;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvPostDetail = tvPostDetail;
    this.tvPostName = tvPostName;
    this.tvRight = tvRight;
    this.tvSalary = tvSalary;
    this.tvWelfare = tvWelfare;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, never a copy, so attaching it shows the
    // very views these fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed so layout parameters for the root can be
    // built from it, and attaching happens in addView below only when asked. Requesting attachment
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    int id;
    String missingId;
    // Labelled block used as an early exit: a null lookup breaks to the throw after the block and
    // skips every later lookup. missingId is set before each lookup, so it names the step that
    // broke; with tvName and viewLine both absent, the message reads Missing required view with
    // ID: tvName, because tvName is checked earlier.
    missingId: {
      id = R.id.backIv;
      missingId = "backIv";
      // Each assignment to a specific view type carries an implied cast, so a view with the right
      // ID but an incompatible class throws ClassCastException here rather than the missing-view
      // error.
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      missingId = "ivAddress";
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      missingId = "ivCompanyLogo";
      ImageView ivCompanyLogo = rootView.findViewById(id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivCompanyRight;
      missingId = "ivCompanyRight";
      ImageView ivCompanyRight = rootView.findViewById(id);
      if (ivCompanyRight == null) {
        break missingId;
      }

      id = R.id.ivCompanyState;
      missingId = "ivCompanyState";
      ImageView ivCompanyState = rootView.findViewById(id);
      if (ivCompanyState == null) {
        break missingId;
      }

      id = R.id.ivShare;
      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rvWelfare;
      missingId = "rvWelfare";
      RecyclerView rvWelfare = rootView.findViewById(id);
      if (rvWelfare == null) {
        break missingId;
      }

      // This nested ConstraintLayout is bound like any other view; findViewById searches the whole
      // tree under rootView, so later views are found whether or not they sit inside it.
      id = R.id.sendTitleCl;
      missingId = "sendTitleCl";
      ConstraintLayout sendTitleCl = rootView.findViewById(id);
      if (sendTitleCl == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      missingId = "tvAddressDetail";
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvAddressHint;
      missingId = "tvAddressHint";
      TextView tvAddressHint = rootView.findViewById(id);
      if (tvAddressHint == null) {
        break missingId;
      }

      id = R.id.tvCompanyHint;
      missingId = "tvCompanyHint";
      TextView tvCompanyHint = rootView.findViewById(id);
      if (tvCompanyHint == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      missingId = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyNum;
      missingId = "tvCompanyNum";
      TextView tvCompanyNum = rootView.findViewById(id);
      if (tvCompanyNum == null) {
        break missingId;
      }

      id = R.id.tvCompanyType;
      missingId = "tvCompanyType";
      TextView tvCompanyType = rootView.findViewById(id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tvDetailHint;
      missingId = "tvDetailHint";
      TextView tvDetailHint = rootView.findViewById(id);
      if (tvDetailHint == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      missingId = "tvEducation";
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvEncase;
      missingId = "tvEncase";
      TextView tvEncase = rootView.findViewById(id);
      if (tvEncase == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      missingId = "tvExperience";
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvJobDuties;
      missingId = "tvJobDuties";
      TextView tvJobDuties = rootView.findViewById(id);
      if (tvJobDuties == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      missingId = "tvLeft";
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvName;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPostDetail;
      missingId = "tvPostDetail";
      CollapsedTextView tvPostDetail = rootView.findViewById(id);
      if (tvPostDetail == null) {
        break missingId;
      }

      id = R.id.tvPostName;
      missingId = "tvPostName";
      TextView tvPostName = rootView.findViewById(id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tvRight;
      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      missingId = "tvSalary";
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvWelfare;
      missingId = "tvWelfare";
      TextView tvWelfare = rootView.findViewById(id);
      if (tvWelfare == null) {
        break missingId;
      }

      id = R.id.viewLine;
      missingId = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null; the cast of rootView to
      // ConstraintLayout happens here, after the child checks, so a wrong root type surfaces only
      // once every child is present.
      return new ActivityPostDetailBinding((ConstraintLayout) rootView, backIv, ivAddress,
          ivCompanyLogo, ivCompanyRight, ivCompanyState, ivShare, rvWelfare, sendTitleCl,
          tvAddress, tvAddressDetail, tvAddressHint, tvCompanyHint, tvCompanyName, tvCompanyNum,
          tvCompanyType, tvDetailHint, tvEducation, tvEncase, tvExperience, tvJobDuties, tvLeft,
          tvName, tvPostDetail, tvPostName, tvRight, tvSalary, tvWelfare, viewLine);
    }
    // Reached only through a break; the thrown message is the fixed prefix plus the name stored by
    // the step that broke.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
