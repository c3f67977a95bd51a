/*
 * Binds the views of the fragment_toc_mine layout to typed fields, so callers can use them without
 * their own lookups. Callers either use one of the inflate overloads, which both end in bind, or
 * pass an already inflated view straight to bind. bind looks up every required id under the root
 * in a fixed order. It stops at the first absent id and throws, naming that id; otherwise it hands
 * every view to the private constructor. The instance holds only final references, set once, and
 * exposes the ConstraintLayout root through getRoot.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentTocMineBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor. bind reaches that
   * constructor only after every lookup returned non-null, so none of these fields is null on a
   * built instance.
   */
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivAuthenticationHint;

  @NonNull
  public final ImageView ivMineBg;

  /**
   * Declared as plain View rather than ImageView, so bind takes whatever widget carries this id
   * without casting it.
   */
  @NonNull
  public final View ivMineBgLine;

  @NonNull
  public final ImageView ivMineResume;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final ImageView ivWelfareFour;

  @NonNull
  public final ImageView ivWelfareOne;

  @NonNull
  public final ImageView ivWelfareThree;

  @NonNull
  public final ImageView ivWelfareTwo;

  /**
   * These three fields are plain View as well and are looked up without a cast.
   */
  @NonNull
  public final View lineChange;

  @NonNull
  public final View lineIntention;

  @NonNull
  public final View linePrivacy;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llIntention;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llUser;

  /**
   * bind casts this to NestedScrollView, so a view of another class under this id fails with
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final NestedScrollView nsLogin;

  @NonNull
  public final NestedScrollView nsNnLogin;

  /**
   * A TextView like the tv fields, and cast the same way in bind.
   */
  @NonNull
  public final TextView textMessageNum;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvBusinessLicense1;

  @NonNull
  public final TextView tvCertificates;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvIntention;

  @NonNull
  public final TextView tvIntention1;

  @NonNull
  public final TextView tvInterview;

  @NonNull
  public final TextView tvInterviewNum;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMineStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersion1;

  /**
   * Private so only bind can build an instance. The parameters follow the field order and the
   * lookup order in bind. The argument list at the end of bind must keep this order, because many
   * parameters share a type and a swap would still compile.
   */
  private FragmentTocMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIv,
      @NonNull ImageView ivAlert, @NonNull ImageView ivAuthentication,
      @NonNull ImageView ivAuthenticationHint, @NonNull ImageView ivMineBg,
      @NonNull View ivMineBgLine, @NonNull ImageView ivMineResume, @NonNull ImageView ivSearch,
      @NonNull ImageView ivShare, @NonNull ImageView ivUserPhoto, @NonNull ImageView ivUserType,
      @NonNull ImageView ivWelfareFour, @NonNull ImageView ivWelfareOne,
      @NonNull ImageView ivWelfareThree, @NonNull ImageView ivWelfareTwo, @NonNull View lineChange,
      @NonNull View lineIntention, @NonNull View linePrivacy, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llIntention, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llPrivate, @NonNull LinearLayout llSetting, @NonNull LinearLayout llUser,
      @NonNull NestedScrollView nsLogin, @NonNull NestedScrollView nsNnLogin,
      @NonNull TextView textMessageNum, @NonNull TextView tvBusinessLicense,
      @NonNull TextView tvBusinessLicense1, @NonNull TextView tvCertificates,
      @NonNull TextView tvChange, @NonNull TextView tvCollect, @NonNull TextView tvCollectNum,
      @NonNull TextView tvIntention, @NonNull TextView tvIntention1, @NonNull TextView tvInterview,
      @NonNull TextView tvInterviewNum, @NonNull TextView tvLogin, @NonNull TextView tvMineStatus,
      @NonNull TextView tvPhone, @NonNull TextView tvPhone1, @NonNull TextView tvSee,
      @NonNull TextView tvSeeNum, @NonNull TextView tvSend, @NonNull TextView tvSendNum,
      @NonNull TextView tvUserName, @NonNull TextView tvVersion, @NonNull TextView tvVersion1) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.ivAlert = ivAlert;
    this.ivAuthentication = ivAuthentication;
    this.ivAuthenticationHint = ivAuthenticationHint;
    this.ivMineBg = ivMineBg;
    this.ivMineBgLine = ivMineBgLine;
    this.ivMineResume = ivMineResume;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivUserPhoto = ivUserPhoto;
    this.ivUserType = ivUserType;
    this.ivWelfareFour = ivWelfareFour;
    this.ivWelfareOne = ivWelfareOne;
    this.ivWelfareThree = ivWelfareThree;
    this.ivWelfareTwo = ivWelfareTwo;
    this.lineChange = lineChange;
    this.lineIntention = lineIntention;
    this.linePrivacy = linePrivacy;
    this.llAbout = llAbout;
    this.llBottom = llBottom;
    this.llChange = llChange;
    this.llIntention = llIntention;
    this.llPrivacy = llPrivacy;
    this.llPrivate = llPrivate;
    this.llSetting = llSetting;
    this.llUser = llUser;
    this.nsLogin = nsLogin;
    this.nsNnLogin = nsNnLogin;
    this.textMessageNum = textMessageNum;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvBusinessLicense1 = tvBusinessLicense1;
    this.tvCertificates = tvCertificates;
    this.tvChange = tvChange;
    this.tvCollect = tvCollect;
    this.tvCollectNum = tvCollectNum;
    this.tvIntention = tvIntention;
    this.tvIntention1 = tvIntention1;
    this.tvInterview = tvInterview;
    this.tvInterviewNum = tvInterviewNum;
    this.tvLogin = tvLogin;
    this.tvMineStatus = tvMineStatus;
    this.tvPhone = tvPhone;
    this.tvPhone1 = tvPhone1;
    this.tvSee = tvSee;
    this.tvSeeNum = tvSeeNum;
    this.tvSend = tvSend;
    this.tvSendNum = tvSendNum;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.tvVersion1 = tvVersion1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed narrower than View so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentTocMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent LayoutParams and the
    // view comes back detached; the caller adds it to a hierarchy if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTocMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. The inflater can then build LayoutParams from
    // parent while still returning the layout root itself, not parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_toc_mine, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The view is added with the LayoutParams made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws while the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one made by inflate. rootView
   * itself must be a ConstraintLayout because of the cast at the end.
   */
  @NonNull
  public static FragmentTocMineBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block used as a jump target. Each failed lookup breaks out to the throw below, and
    // only a run through every lookup reaches the return inside it.
    missingId: {
      // missingId is set before each lookup, so after a break it names the id that failed.
      // Example: if addIv is found but ivAlert is absent, the block stops at the second check and
      // the message reads "Missing required view with ID: ivAlert".
      missingId = "addIv";
      // findViewById searches rootView and its descendants. The cast throws ClassCastException,
      // not the NullPointerException below, if the id belongs to a view of another class.
      ImageView addIv = (ImageView) rootView.findViewById(R.id.addIv);
      if (addIv == null) {
        break missingId;
      }

      missingId = "ivAlert";
      ImageView ivAlert = (ImageView) rootView.findViewById(R.id.ivAlert);
      if (ivAlert == null) {
        break missingId;
      }

      missingId = "ivAuthentication";
      ImageView ivAuthentication = (ImageView) rootView.findViewById(R.id.ivAuthentication);
      if (ivAuthentication == null) {
        break missingId;
      }

      missingId = "ivAuthenticationHint";
      ImageView ivAuthenticationHint = (ImageView) rootView.findViewById(R.id.ivAuthenticationHint);
      if (ivAuthenticationHint == null) {
        break missingId;
      }

      missingId = "ivMineBg";
      ImageView ivMineBg = (ImageView) rootView.findViewById(R.id.ivMineBg);
      if (ivMineBg == null) {
        break missingId;
      }

      missingId = "ivMineBgLine";
      // No cast here, matching the field's View type.
      View ivMineBgLine = rootView.findViewById(R.id.ivMineBgLine);
      if (ivMineBgLine == null) {
        break missingId;
      }

      missingId = "ivMineResume";
      ImageView ivMineResume = (ImageView) rootView.findViewById(R.id.ivMineResume);
      if (ivMineResume == null) {
        break missingId;
      }

      missingId = "ivSearch";
      ImageView ivSearch = (ImageView) rootView.findViewById(R.id.ivSearch);
      if (ivSearch == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = (ImageView) rootView.findViewById(R.id.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "ivUserPhoto";
      ImageView ivUserPhoto = (ImageView) rootView.findViewById(R.id.ivUserPhoto);
      if (ivUserPhoto == null) {
        break missingId;
      }

      missingId = "ivUserType";
      ImageView ivUserType = (ImageView) rootView.findViewById(R.id.ivUserType);
      if (ivUserType == null) {
        break missingId;
      }

      missingId = "ivWelfareFour";
      ImageView ivWelfareFour = (ImageView) rootView.findViewById(R.id.ivWelfareFour);
      if (ivWelfareFour == null) {
        break missingId;
      }

      missingId = "ivWelfareOne";
      ImageView ivWelfareOne = (ImageView) rootView.findViewById(R.id.ivWelfareOne);
      if (ivWelfareOne == null) {
        break missingId;
      }

      missingId = "ivWelfareThree";
      ImageView ivWelfareThree = (ImageView) rootView.findViewById(R.id.ivWelfareThree);
      if (ivWelfareThree == null) {
        break missingId;
      }

      missingId = "ivWelfareTwo";
      ImageView ivWelfareTwo = (ImageView) rootView.findViewById(R.id.ivWelfareTwo);
      if (ivWelfareTwo == null) {
        break missingId;
      }

      missingId = "lineChange";
      // The three line views are looked up uncast, so their widget class in the layout can change
      // without touching this method. Changing the class behind a cast id would break the cast.
      View lineChange = rootView.findViewById(R.id.lineChange);
      if (lineChange == null) {
        break missingId;
      }

      missingId = "lineIntention";
      View lineIntention = rootView.findViewById(R.id.lineIntention);
      if (lineIntention == null) {
        break missingId;
      }

      missingId = "linePrivacy";
      View linePrivacy = rootView.findViewById(R.id.linePrivacy);
      if (linePrivacy == null) {
        break missingId;
      }

      missingId = "llAbout";
      // The LinearLayout casts start here; a view of another class under any of these ids fails on
      // the cast.
      LinearLayout llAbout = (LinearLayout) rootView.findViewById(R.id.llAbout);
      if (llAbout == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.llBottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llChange";
      LinearLayout llChange = (LinearLayout) rootView.findViewById(R.id.llChange);
      if (llChange == null) {
        break missingId;
      }

      missingId = "llIntention";
      LinearLayout llIntention = (LinearLayout) rootView.findViewById(R.id.llIntention);
      if (llIntention == null) {
        break missingId;
      }

      missingId = "llPrivacy";
      LinearLayout llPrivacy = (LinearLayout) rootView.findViewById(R.id.llPrivacy);
      if (llPrivacy == null) {
        break missingId;
      }

      missingId = "llPrivate";
      LinearLayout llPrivate = (LinearLayout) rootView.findViewById(R.id.llPrivate);
      if (llPrivate == null) {
        break missingId;
      }

      missingId = "llSetting";
      LinearLayout llSetting = (LinearLayout) rootView.findViewById(R.id.llSetting);
      if (llSetting == null) {
        break missingId;
      }

      missingId = "llUser";
      LinearLayout llUser = (LinearLayout) rootView.findViewById(R.id.llUser);
      if (llUser == null) {
        break missingId;
      }

      missingId = "nsLogin";
      // Both scroll views are required; a layout that lacks either one fails here or at the next
      // check, even if the other is present.
      NestedScrollView nsLogin = (NestedScrollView) rootView.findViewById(R.id.nsLogin);
      if (nsLogin == null) {
        break missingId;
      }

      missingId = "nsNnLogin";
      NestedScrollView nsNnLogin = (NestedScrollView) rootView.findViewById(R.id.nsNnLogin);
      if (nsNnLogin == null) {
        break missingId;
      }

      missingId = "textMessageNum";
      // The checks follow the field declaration order. When several ids are absent, only the
      // earliest in this order is reported, and the rest surface one at a time as each is
      // restored.
      TextView textMessageNum = (TextView) rootView.findViewById(R.id.textMessageNum);
      if (textMessageNum == null) {
        break missingId;
      }

      missingId = "tvBusinessLicense";
      TextView tvBusinessLicense = (TextView) rootView.findViewById(R.id.tvBusinessLicense);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      missingId = "tvBusinessLicense1";
      TextView tvBusinessLicense1 = (TextView) rootView.findViewById(R.id.tvBusinessLicense1);
      if (tvBusinessLicense1 == null) {
        break missingId;
      }

      missingId = "tvCertificates";
      TextView tvCertificates = (TextView) rootView.findViewById(R.id.tvCertificates);
      if (tvCertificates == null) {
        break missingId;
      }

      missingId = "tvChange";
      TextView tvChange = (TextView) rootView.findViewById(R.id.tvChange);
      if (tvChange == null) {
        break missingId;
      }

      missingId = "tvCollect";
      TextView tvCollect = (TextView) rootView.findViewById(R.id.tvCollect);
      if (tvCollect == null) {
        break missingId;
      }

      missingId = "tvCollectNum";
      TextView tvCollectNum = (TextView) rootView.findViewById(R.id.tvCollectNum);
      if (tvCollectNum == null) {
        break missingId;
      }

      missingId = "tvIntention";
      TextView tvIntention = (TextView) rootView.findViewById(R.id.tvIntention);
      if (tvIntention == null) {
        break missingId;
      }

      missingId = "tvIntention1";
      TextView tvIntention1 = (TextView) rootView.findViewById(R.id.tvIntention1);
      if (tvIntention1 == null) {
        break missingId;
      }

      missingId = "tvInterview";
      TextView tvInterview = (TextView) rootView.findViewById(R.id.tvInterview);
      if (tvInterview == null) {
        break missingId;
      }

      missingId = "tvInterviewNum";
      TextView tvInterviewNum = (TextView) rootView.findViewById(R.id.tvInterviewNum);
      if (tvInterviewNum == null) {
        break missingId;
      }

      missingId = "tvLogin";
      TextView tvLogin = (TextView) rootView.findViewById(R.id.tvLogin);
      if (tvLogin == null) {
        break missingId;
      }

      missingId = "tvMineStatus";
      TextView tvMineStatus = (TextView) rootView.findViewById(R.id.tvMineStatus);
      if (tvMineStatus == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvPhone1";
      TextView tvPhone1 = (TextView) rootView.findViewById(R.id.tvPhone1);
      if (tvPhone1 == null) {
        break missingId;
      }

      missingId = "tvSee";
      TextView tvSee = (TextView) rootView.findViewById(R.id.tvSee);
      if (tvSee == null) {
        break missingId;
      }

      missingId = "tvSeeNum";
      TextView tvSeeNum = (TextView) rootView.findViewById(R.id.tvSeeNum);
      if (tvSeeNum == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = (TextView) rootView.findViewById(R.id.tvSend);
      if (tvSend == null) {
        break missingId;
      }

      missingId = "tvSendNum";
      TextView tvSendNum = (TextView) rootView.findViewById(R.id.tvSendNum);
      if (tvSendNum == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = (TextView) rootView.findViewById(R.id.tvVersion);
      if (tvVersion == null) {
        break missingId;
      }

      missingId = "tvVersion1";
      // Last lookup; reaching the return below means all fifty views were found.
      TextView tvVersion1 = (TextView) rootView.findViewById(R.id.tvVersion1);
      if (tvVersion1 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups. A root of another class
      // can pass every lookup and then fail with ClassCastException.
      return new FragmentTocMineBinding((ConstraintLayout) rootView, addIv, ivAlert,
          ivAuthentication, ivAuthenticationHint, ivMineBg, ivMineBgLine, ivMineResume, ivSearch,
          ivShare, ivUserPhoto, ivUserType, ivWelfareFour, ivWelfareOne, ivWelfareThree, ivWelfareTwo,
          lineChange, lineIntention, linePrivacy, llAbout, llBottom, llChange, llIntention,
          llPrivacy, llPrivate, llSetting, llUser, nsLogin, nsNnLogin, textMessageNum,
          tvBusinessLicense, tvBusinessLicense1, tvCertificates, tvChange, tvCollect, tvCollectNum,
          tvIntention, tvIntention1, tvInterview, tvInterviewNum, tvLogin, tvMineStatus, tvPhone,
          tvPhone1, tvSee, tvSeeNum, tvSend, tvSendNum, tvUserName, tvVersion, tvVersion1);
    }
    // Reached only through a break. missingId is assigned before every break, so it is never null
    // here, and the message joins the fixed prefix with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
