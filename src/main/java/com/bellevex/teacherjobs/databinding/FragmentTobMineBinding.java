/*
 * Wraps the inflated fragment_tob_mine layout and holds direct references to twenty-seven of its
 * child views plus the root, so callers reach them without repeated lookups. An instance comes
 * from one of the two inflate methods or from bind on a view the caller already has. Both inflate
 * paths end in bind, and bind is the only caller of the private constructor. bind looks each view
 * up by resource ID in a fixed order and stops at the first one it cannot find, throwing with that
 * view's field name. Every field of a built object is final and has passed a null check.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class FragmentTobMineBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ConstraintLayout btnCheck;

  @NonNull
  public final ConstraintLayout btnNewPerson;

  @NonNull
  public final ConstraintLayout btnNumber;

  @NonNull
  public final ConstraintLayout btnSchool;

  @NonNull
  public final ConstraintLayout btnSeeting;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView iamgeMessage;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageView imageTopBg;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textMessageNum;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhotoCall;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView txtDetail;

  /**
   * Private, so instances only come from bind, which has already null-checked each argument. The
   * parameter order must match the argument list in bind exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentTobMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIv,
      @NonNull ConstraintLayout btnCheck, @NonNull ConstraintLayout btnNewPerson,
      @NonNull ConstraintLayout btnNumber, @NonNull ConstraintLayout btnSchool,
      @NonNull ConstraintLayout btnSeeting, @NonNull ConstraintLayout clUser,
      @NonNull ImageView iamgeMessage, @NonNull ImageView imageHeader, @NonNull ImageView imageTopBg,
      @NonNull ImageView imageUser, @NonNull ImageView ivChange, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout layoutTop, @NonNull NestedScrollView nsView,
      @NonNull TextView textEdit, @NonNull TextView textMessageNum, @NonNull TextView textName,
      @NonNull TextView textPhotoCall, @NonNull TextView textTitle, @NonNull TextView textUserName,
      @NonNull TextView tvBusinessLicense, @NonNull TextView tvChange, @NonNull TextView tvContent,
      @NonNull TextView tvPhone, @NonNull TextView tvVersion, @NonNull TextView txtDetail) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.btnCheck = btnCheck;
    this.btnNewPerson = btnNewPerson;
    this.btnNumber = btnNumber;
    this.btnSchool = btnSchool;
    this.btnSeeting = btnSeeting;
    this.clUser = clUser;
    this.iamgeMessage = iamgeMessage;
    this.imageHeader = imageHeader;
    this.imageTopBg = imageTopBg;
    this.imageUser = imageUser;
    this.ivChange = ivChange;
    this.ivShare = ivShare;
    this.layoutTop = layoutTop;
    this.nsView = nsView;
    this.textEdit = textEdit;
    this.textMessageNum = textMessageNum;
    this.textName = textName;
    this.textPhotoCall = textPhotoCall;
    this.textTitle = textTitle;
    this.textUserName = textUserName;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvChange = tvChange;
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
    this.txtDetail = txtDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTobMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTobMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit the
    // parent while still returning the inflated root itself. Passing true would return the parent
    // instead, and bind would then receive the parent as its root.
    View root = inflater.inflate(R.layout.fragment_tob_mine, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. The
    // add happens before bind, so if a view is missing, the exception is thrown after the view is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTobMineBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup being tried, so that when the block is left early it
    // names the view that was not found.
    String missingId;
    // The labeled block is the single exit for every failed lookup. break missing skips the
    // remaining lookups and falls through to the throw, while a full pass returns from inside the
    // block, so the throw is reached only on failure.
    missing: {
      // Lookups run in field order and only the first absent view is reported; for example, if
      // both addIv and txtDetail are missing, the message names addIv.
      missingId = "addIv";
      // findViewById searches rootView and its descendants. If the view found under this ID is not
      // an ImageView, the assignment throws ClassCastException rather than taking the missing-view
      // path.
      ImageView addIv = rootView.findViewById(R.id.addIv);
      if (addIv == null) {
        break missing;
      }

      missingId = "btnCheck";
      ConstraintLayout btnCheck = rootView.findViewById(R.id.btnCheck);
      if (btnCheck == null) {
        break missing;
      }

      missingId = "btnNewPerson";
      ConstraintLayout btnNewPerson = rootView.findViewById(R.id.btnNewPerson);
      if (btnNewPerson == null) {
        break missing;
      }

      missingId = "btnNumber";
      ConstraintLayout btnNumber = rootView.findViewById(R.id.btnNumber);
      if (btnNumber == null) {
        break missing;
      }

      missingId = "btnSchool";
      ConstraintLayout btnSchool = rootView.findViewById(R.id.btnSchool);
      if (btnSchool == null) {
        break missing;
      }

      missingId = "btnSeeting";
      ConstraintLayout btnSeeting = rootView.findViewById(R.id.btnSeeting);
      if (btnSeeting == null) {
        break missing;
      }

      missingId = "clUser";
      ConstraintLayout clUser = rootView.findViewById(R.id.clUser);
      if (clUser == null) {
        break missing;
      }

      missingId = "iamgeMessage";
      ImageView iamgeMessage = rootView.findViewById(R.id.iamgeMessage);
      if (iamgeMessage == null) {
        break missing;
      }

      missingId = "imageHeader";
      ImageView imageHeader = rootView.findViewById(R.id.imageHeader);
      if (imageHeader == null) {
        break missing;
      }

      missingId = "imageTopBg";
      // The resource ID here is image_top_bg while the reported name is imageTopBg, so an error
      // message must be mapped back to the snake_case ID when searching the layout XML. The same
      // holds for imageUser, layoutTop and textUserName.
      ImageView imageTopBg = rootView.findViewById(R.id.image_top_bg);
      if (imageTopBg == null) {
        break missing;
      }

      missingId = "imageUser";
      ImageView imageUser = rootView.findViewById(R.id.image_user);
      if (imageUser == null) {
        break missing;
      }

      missingId = "ivChange";
      ImageView ivChange = rootView.findViewById(R.id.ivChange);
      if (ivChange == null) {
        break missing;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.ivShare);
      if (ivShare == null) {
        break missing;
      }

      missingId = "layoutTop";
      ConstraintLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missing;
      }

      missingId = "nsView";
      NestedScrollView nsView = rootView.findViewById(R.id.nsView);
      if (nsView == null) {
        break missing;
      }

      missingId = "textEdit";
      TextView textEdit = rootView.findViewById(R.id.textEdit);
      if (textEdit == null) {
        break missing;
      }

      missingId = "textMessageNum";
      TextView textMessageNum = rootView.findViewById(R.id.textMessageNum);
      if (textMessageNum == null) {
        break missing;
      }

      missingId = "textName";
      TextView textName = rootView.findViewById(R.id.textName);
      if (textName == null) {
        break missing;
      }

      missingId = "textPhotoCall";
      TextView textPhotoCall = rootView.findViewById(R.id.textPhotoCall);
      if (textPhotoCall == null) {
        break missing;
      }

      missingId = "textTitle";
      TextView textTitle = rootView.findViewById(R.id.textTitle);
      if (textTitle == null) {
        break missing;
      }

      missingId = "textUserName";
      TextView textUserName = rootView.findViewById(R.id.text_user_name);
      if (textUserName == null) {
        break missing;
      }

      missingId = "tvBusinessLicense";
      TextView tvBusinessLicense = rootView.findViewById(R.id.tvBusinessLicense);
      if (tvBusinessLicense == null) {
        break missing;
      }

      missingId = "tvChange";
      TextView tvChange = rootView.findViewById(R.id.tvChange);
      if (tvChange == null) {
        break missing;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missing;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tvPhone);
      if (tvPhone == null) {
        break missing;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tvVersion);
      if (tvVersion == null) {
        break missing;
      }

      missingId = "txtDetail";
      TextView txtDetail = rootView.findViewById(R.id.txtDetail);
      if (txtDetail == null) {
        break missing;
      }

      // Reached only when all twenty-seven lookups returned a view; the cast requires the layout's
      // root element to be a ConstraintLayout.
      return new FragmentTobMineBinding((ConstraintLayout) rootView, addIv, btnCheck, btnNewPerson,
          btnNumber, btnSchool, btnSeeting, clUser, iamgeMessage, imageHeader, imageTopBg,
          imageUser, ivChange, ivShare, layoutTop, nsView, textEdit, textMessageNum, textName,
          textPhotoCall, textTitle, textUserName, tvBusinessLicense, tvChange, tvContent, tvPhone,
          tvVersion, txtDetail);
    }
    // The message is the fixed prefix followed by the field name; for example, "Missing required
    // view with ID: tvVersion" when only tvVersion is absent. No partly filled object is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
