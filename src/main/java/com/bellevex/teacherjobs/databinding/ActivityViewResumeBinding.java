/*
 * Holds typed references to the views of the layout activity_view_resume, so callers use fields
 * instead of repeated lookups. Both inflate methods inflate that layout and hand its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind finds all thirty required child
 * views by ID, in field order, and only then calls the private constructor. If any lookup returns
 * null it throws a NullPointerException naming that view, so a binding exists only when every view
 * was found. getRoot returns the root, which must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityViewResumeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot, which
   * returns the concrete ConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set only in the constructor, so a binding refers to the
   * same view objects for its whole life. Each is non-null because bind refuses to construct the
   * binding if any lookup fails.
   */
  @NonNull
  public final ImageView iamgeResumeShi;

  @NonNull
  public final ImageView imageResumeHeader;

  @NonNull
  public final ImageView imageResumeSex;

  @NonNull
  public final ConstraintLayout layoutResumeCheck;

  @NonNull
  public final ConstraintLayout layoutResumeUser;

  @NonNull
  public final ConstraintLayout layoutViewResume;

  /**
   * Declared as a plain View rather than a subclass, so only View methods can be called on it
   * without a cast.
   */
  @NonNull
  public final View line;

  /**
   * The three RecyclerViews are only located here. This class sets no adapter or layout manager on
   * them; that is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rcvResumeCertificate;

  @NonNull
  public final RecyclerView rcvResumeEducation;

  @NonNull
  public final RecyclerView rcvResumeWork;

  @NonNull
  public final ImageView resumeLike;

  @NonNull
  public final NestedScrollView scroViewResume;

  @NonNull
  public final TextView textCertificateTitle;

  @NonNull
  public final TextView textEducationTitle;

  @NonNull
  public final TextView textIntroInfo;

  @NonNull
  public final TextView textIntroTitle;

  @NonNull
  public final TextView textInviteDelivery;

  @NonNull
  public final TextView textPriceTitle;

  @NonNull
  public final TextView textPriceYear;

  @NonNull
  public final TextView textResumeAge;

  @NonNull
  public final TextView textResumeCertificate;

  @NonNull
  public final TextView textResumeCompany;

  @NonNull
  public final TextView textResumeEducation;

  @NonNull
  public final TextView textResumeHaveCard;

  @NonNull
  public final TextView textResumeName;

  @NonNull
  public final TextView textResumePost;

  @NonNull
  public final TextView textResumeStatus;

  @NonNull
  public final TextView textResumeYears;

  @NonNull
  public final TextView textWorkTitle;

  @NonNull
  public final ImageView viewResumeBack;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument. The parameter order matches the field order and the argument list in bind, so adding
   * a view means changing all three together.
   */
  private ActivityViewResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iamgeResumeShi, @NonNull ImageView imageResumeHeader,
      @NonNull ImageView imageResumeSex, @NonNull ConstraintLayout layoutResumeCheck,
      @NonNull ConstraintLayout layoutResumeUser, @NonNull ConstraintLayout layoutViewResume,
      @NonNull View line, @NonNull RecyclerView rcvResumeCertificate,
      @NonNull RecyclerView rcvResumeEducation, @NonNull RecyclerView rcvResumeWork,
      @NonNull ImageView resumeLike, @NonNull NestedScrollView scroViewResume,
      @NonNull TextView textCertificateTitle, @NonNull TextView textEducationTitle,
      @NonNull TextView textIntroInfo, @NonNull TextView textIntroTitle,
      @NonNull TextView textInviteDelivery, @NonNull TextView textPriceTitle,
      @NonNull TextView textPriceYear, @NonNull TextView textResumeAge,
      @NonNull TextView textResumeCertificate, @NonNull TextView textResumeCompany,
      @NonNull TextView textResumeEducation, @NonNull TextView textResumeHaveCard,
      @NonNull TextView textResumeName, @NonNull TextView textResumePost,
      @NonNull TextView textResumeStatus, @NonNull TextView textResumeYears,
      @NonNull TextView textWorkTitle, @NonNull ImageView viewResumeBack) {
    this.rootView = rootView;
    this.iamgeResumeShi = iamgeResumeShi;
    this.imageResumeHeader = imageResumeHeader;
    this.imageResumeSex = imageResumeSex;
    this.layoutResumeCheck = layoutResumeCheck;
    this.layoutResumeUser = layoutResumeUser;
    this.layoutViewResume = layoutViewResume;
    this.line = line;
    this.rcvResumeCertificate = rcvResumeCertificate;
    this.rcvResumeEducation = rcvResumeEducation;
    this.rcvResumeWork = rcvResumeWork;
    this.resumeLike = resumeLike;
    this.scroViewResume = scroViewResume;
    this.textCertificateTitle = textCertificateTitle;
    this.textEducationTitle = textEducationTitle;
    this.textIntroInfo = textIntroInfo;
    this.textIntroTitle = textIntroTitle;
    this.textInviteDelivery = textInviteDelivery;
    this.textPriceTitle = textPriceTitle;
    this.textPriceYear = textPriceYear;
    this.textResumeAge = textResumeAge;
    this.textResumeCertificate = textResumeCertificate;
    this.textResumeCompany = textResumeCompany;
    this.textResumeEducation = textResumeEducation;
    this.textResumeHaveCard = textResumeHaveCard;
    this.textResumeName = textResumeName;
    this.textResumePost = textResumePost;
    this.textResumeStatus = textResumeStatus;
    this.textResumeYears = textResumeYears;
    this.textWorkTitle = textWorkTitle;
    this.viewResumeBack = viewResumeBack;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java's
   * covariant return types allow.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater does not turn the
   * root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static ActivityViewResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, but still passes parent so the inflater can build the
    // root's LayoutParams from its layout_ attributes. Attaching, if requested, happens in the
    // next step instead.
    View root = inflater.inflate(R.layout.activity_view_resume, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, and it works the same whether or not the root was added to
    // a parent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated root. The root itself must be a ConstraintLayout,
   * or the cast just before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityViewResumeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by name.
    String missingId;
    // Labeled block: each failed lookup breaks out of it, which skips the return and lands on the
    // throw with missingId still holding that view's field name. Because lookups run in field
    // order, only the first absent view is reported. For example, if text_resume_name is absent
    // while every earlier view exists, the message ends with textResumeName, the field name rather
    // than the resource name.
    missingId: {
      missingId = "iamgeResumeShi";
      // findViewById searches rootView and all of its descendants, so a view with this ID is found
      // at any depth. The result is assigned to the declared type without a check, so a view of
      // some other class under this ID throws ClassCastException instead of yielding null.
      ImageView iamgeResumeShi = rootView.findViewById(R.id.iamge_resume_shi);
      if (iamgeResumeShi == null) {
        break missingId;
      }

      missingId = "imageResumeHeader";
      ImageView imageResumeHeader = rootView.findViewById(R.id.image_resume_header);
      if (imageResumeHeader == null) {
        break missingId;
      }

      missingId = "imageResumeSex";
      ImageView imageResumeSex = rootView.findViewById(R.id.image_resume_sex);
      if (imageResumeSex == null) {
        break missingId;
      }

      missingId = "layoutResumeCheck";
      ConstraintLayout layoutResumeCheck = rootView.findViewById(R.id.layout_resume_check);
      if (layoutResumeCheck == null) {
        break missingId;
      }

      missingId = "layoutResumeUser";
      ConstraintLayout layoutResumeUser = rootView.findViewById(R.id.layout_resume_user);
      if (layoutResumeUser == null) {
        break missingId;
      }

      missingId = "layoutViewResume";
      ConstraintLayout layoutViewResume = rootView.findViewById(R.id.layout_view_resume);
      if (layoutViewResume == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "rcvResumeCertificate";
      RecyclerView rcvResumeCertificate = rootView.findViewById(R.id.rcv_resume_certificate);
      if (rcvResumeCertificate == null) {
        break missingId;
      }

      missingId = "rcvResumeEducation";
      RecyclerView rcvResumeEducation = rootView.findViewById(R.id.rcv_resume_education);
      if (rcvResumeEducation == null) {
        break missingId;
      }

      missingId = "rcvResumeWork";
      RecyclerView rcvResumeWork = rootView.findViewById(R.id.rcv_resume_work);
      if (rcvResumeWork == null) {
        break missingId;
      }

      missingId = "resumeLike";
      ImageView resumeLike = rootView.findViewById(R.id.resume_like);
      if (resumeLike == null) {
        break missingId;
      }

      missingId = "scroViewResume";
      NestedScrollView scroViewResume = rootView.findViewById(R.id.scro_view_resume);
      if (scroViewResume == null) {
        break missingId;
      }

      missingId = "textCertificateTitle";
      TextView textCertificateTitle = rootView.findViewById(R.id.text_certificate_title);
      if (textCertificateTitle == null) {
        break missingId;
      }

      missingId = "textEducationTitle";
      TextView textEducationTitle = rootView.findViewById(R.id.text_education_title);
      if (textEducationTitle == null) {
        break missingId;
      }

      missingId = "textIntroInfo";
      TextView textIntroInfo = rootView.findViewById(R.id.text_intro_info);
      if (textIntroInfo == null) {
        break missingId;
      }

      missingId = "textIntroTitle";
      TextView textIntroTitle = rootView.findViewById(R.id.text_intro_title);
      if (textIntroTitle == null) {
        break missingId;
      }

      missingId = "textInviteDelivery";
      TextView textInviteDelivery = rootView.findViewById(R.id.text_invite_delivery);
      if (textInviteDelivery == null) {
        break missingId;
      }

      missingId = "textPriceTitle";
      TextView textPriceTitle = rootView.findViewById(R.id.text_price_title);
      if (textPriceTitle == null) {
        break missingId;
      }

      missingId = "textPriceYear";
      TextView textPriceYear = rootView.findViewById(R.id.text_price_year);
      if (textPriceYear == null) {
        break missingId;
      }

      missingId = "textResumeAge";
      TextView textResumeAge = rootView.findViewById(R.id.text_resume_age);
      if (textResumeAge == null) {
        break missingId;
      }

      missingId = "textResumeCertificate";
      TextView textResumeCertificate = rootView.findViewById(R.id.text_resume_certificate);
      if (textResumeCertificate == null) {
        break missingId;
      }

      missingId = "textResumeCompany";
      TextView textResumeCompany = rootView.findViewById(R.id.text_resume_company);
      if (textResumeCompany == null) {
        break missingId;
      }

      missingId = "textResumeEducation";
      TextView textResumeEducation = rootView.findViewById(R.id.text_resume_education);
      if (textResumeEducation == null) {
        break missingId;
      }

      missingId = "textResumeHaveCard";
      TextView textResumeHaveCard = rootView.findViewById(R.id.text_resume_have_card);
      if (textResumeHaveCard == null) {
        break missingId;
      }

      missingId = "textResumeName";
      TextView textResumeName = rootView.findViewById(R.id.text_resume_name);
      if (textResumeName == null) {
        break missingId;
      }

      missingId = "textResumePost";
      TextView textResumePost = rootView.findViewById(R.id.text_resume_post);
      if (textResumePost == null) {
        break missingId;
      }

      missingId = "textResumeStatus";
      TextView textResumeStatus = rootView.findViewById(R.id.text_resume_status);
      if (textResumeStatus == null) {
        break missingId;
      }

      missingId = "textResumeYears";
      TextView textResumeYears = rootView.findViewById(R.id.text_resume_years);
      if (textResumeYears == null) {
        break missingId;
      }

      missingId = "textWorkTitle";
      TextView textWorkTitle = rootView.findViewById(R.id.text_work_title);
      if (textWorkTitle == null) {
        break missingId;
      }

      missingId = "viewResumeBack";
      ImageView viewResumeBack = rootView.findViewById(R.id.view_resume_back);
      if (viewResumeBack == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast of rootView here is the one place
      // where the root's own type is checked.
      return new ActivityViewResumeBinding((ConstraintLayout) rootView, iamgeResumeShi,
          imageResumeHeader, imageResumeSex, layoutResumeCheck, layoutResumeUser, layoutViewResume,
          line, rcvResumeCertificate, rcvResumeEducation, rcvResumeWork, resumeLike,
          scroViewResume, textCertificateTitle, textEducationTitle, textIntroInfo, textIntroTitle,
          textInviteDelivery, textPriceTitle, textPriceYear, textResumeAge, textResumeCertificate,
          textResumeCompany, textResumeEducation, textResumeHaveCard, textResumeName,
          textResumePost, textResumeStatus, textResumeYears, textWorkTitle, viewResumeBack);
    }
    // Reached only through a break. concat appends the recorded field name, giving for example
    // "Missing required view with ID: line" when R.id.line is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
