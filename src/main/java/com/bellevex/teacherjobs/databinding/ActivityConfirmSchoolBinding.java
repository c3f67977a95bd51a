/*
 * Binds the views of the school confirmation screen layout to typed, non-null fields. The inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and then pass
 * its root to bind; bind can also be called directly on a root inflated elsewhere. bind looks up
 * twenty-three views by id in declaration order. It stops at the first one it cannot find and
 * throws with that id's resource name; otherwise it passes all of them to the private constructor.
 * Once built, the binding only holds references, and getRoot returns the LinearLayout it was bound
 * to.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;
import com.zly.widget.CollapsedTextView;

public final class ActivityConfirmSchoolBinding implements ViewBinding {
  /**
   * The layout root; bind casts whatever view it receives to LinearLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView mIvHeadView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvMembersRight;

  @NonNull
  public final ImageView mIvUnfold;

  @NonNull
  public final RecyclerView mRvAlbum;

  @NonNull
  public final RecyclerView mRvMembers;

  @NonNull
  public final RecyclerView mRvTreat;

  /**
   * Found through findViewById on the root, so it is either the root itself or one of its
   * descendants.
   */
  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvAddressDetail;

  @NonNull
  public final TextView mTvAlbum;

  @NonNull
  public final TextView mTvIntro;

  /**
   * Typed as CollapsedTextView, so the view with this id must be that class or a subclass; a plain
   * TextView there makes bind fail with ClassCastException rather than report a missing id.
   */
  @NonNull
  public final CollapsedTextView mTvIntroDetail;

  @NonNull
  public final TextView mTvMembers;

  @NonNull
  public final TextView mTvMembersNum;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTreat;

  /**
   * A plain View, so a widget of any type with this id passes; bind only requires that it exists.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, after all twenty-three lookups have succeeded, so no field is ever null.
   */
  private ActivityConfirmSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull TextView addressTv, @NonNull ImageView backIv, @NonNull ImageView mIvHeadView,
      @NonNull ImageView mIvIcon, @NonNull ImageView mIvMembersRight, @NonNull ImageView mIvUnfold,
      @NonNull RecyclerView mRvAlbum, @NonNull RecyclerView mRvMembers,
      @NonNull RecyclerView mRvTreat, @NonNull NestedScrollView mScrollView,
      @NonNull TextView mTvAddress, @NonNull TextView mTvAddressDetail, @NonNull TextView mTvAlbum,
      @NonNull TextView mTvIntro, @NonNull CollapsedTextView mTvIntroDetail,
      @NonNull TextView mTvMembers, @NonNull TextView mTvMembersNum, @NonNull TextView mTvName,
      @NonNull TextView mTvTreat, @NonNull View spacer, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.addressTv = addressTv;
    this.backIv = backIv;
    this.mIvHeadView = mIvHeadView;
    this.mIvIcon = mIvIcon;
    this.mIvMembersRight = mIvMembersRight;
    this.mIvUnfold = mIvUnfold;
    this.mRvAlbum = mRvAlbum;
    this.mRvMembers = mRvMembers;
    this.mRvTreat = mRvTreat;
    this.mScrollView = mScrollView;
    this.mTvAddress = mTvAddress;
    this.mTvAddressDetail = mTvAddressDetail;
    this.mTvAlbum = mTvAlbum;
    this.mTvIntro = mTvIntro;
    this.mTvIntroDetail = mTvIntroDetail;
    this.mTvMembers = mTvMembers;
    this.mTvMembersNum = mTvMembersNum;
    this.mTvName = mTvName;
    this.mTvTreat = mTvTreat;
    this.spacer = spacer;
    this.titleRl = titleRl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against,
    // so its layout params are left to whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; if it were true, the inflater would return the parent, and
    // bind would then search the parent and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_confirm_school, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addTv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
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

      id = R.id.mIvHeadView;
      ImageView mIvHeadView = rootView.findViewById(id);
      if (mIvHeadView == null) {
        break missingId;
      }

      id = R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mIvMembersRight;
      ImageView mIvMembersRight = rootView.findViewById(id);
      if (mIvMembersRight == null) {
        break missingId;
      }

      id = R.id.mIvUnfold;
      ImageView mIvUnfold = rootView.findViewById(id);
      if (mIvUnfold == null) {
        break missingId;
      }

      id = R.id.mRvAlbum;
      RecyclerView mRvAlbum = rootView.findViewById(id);
      if (mRvAlbum == null) {
        break missingId;
      }

      id = R.id.mRvMembers;
      RecyclerView mRvMembers = rootView.findViewById(id);
      if (mRvMembers == null) {
        break missingId;
      }

      id = R.id.mRvTreat;
      RecyclerView mRvTreat = rootView.findViewById(id);
      if (mRvTreat == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = rootView.findViewById(id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvAddressDetail;
      TextView mTvAddressDetail = rootView.findViewById(id);
      if (mTvAddressDetail == null) {
        break missingId;
      }

      id = R.id.mTvAlbum;
      TextView mTvAlbum = rootView.findViewById(id);
      if (mTvAlbum == null) {
        break missingId;
      }

      id = R.id.mTvIntro;
      TextView mTvIntro = rootView.findViewById(id);
      if (mTvIntro == null) {
        break missingId;
      }

      id = R.id.mTvIntroDetail;
      // findViewById's result is cast to the local's type, so a view with this id of another class
      // throws ClassCastException here instead of taking the missing-view path.
      CollapsedTextView mTvIntroDetail = rootView.findViewById(id);
      if (mTvIntroDetail == null) {
        break missingId;
      }

      id = R.id.mTvMembers;
      TextView mTvMembers = rootView.findViewById(id);
      if (mTvMembers == null) {
        break missingId;
      }

      id = R.id.mTvMembersNum;
      TextView mTvMembersNum = rootView.findViewById(id);
      if (mTvMembersNum == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTreat;
      TextView mTvTreat = rootView.findViewById(id);
      if (mTvTreat == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.titleRl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbouring
      // parameters share a type, so a swap would still compile but bind the wrong views.
      return new ActivityConfirmSchoolBinding((LinearLayout) rootView, addTv, addressTv, backIv,
          mIvHeadView, mIvIcon, mIvMembersRight, mIvUnfold, mRvAlbum, mRvMembers, mRvTreat,
          mScrollView, mTvAddress, mTvAddressDetail, mTvAlbum, mTvIntro, mTvIntroDetail,
          mTvMembers, mTvMembersNum, mTvName, mTvTreat, spacer, titleRl, tvTitle);
    }
    // id still holds the last id assigned before the break; for example, if mTvName is missing,
    // eighteen lookups succeed first and the message ends in mTvName.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
