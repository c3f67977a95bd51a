/*
 * Holds typed references to the views of the activity_mine_resume layout, so code that fills the
 * screen works with fields instead of repeated ID lookups. The inflate methods inflate the layout
 * and pass the root to bind. bind can also be called directly on a root that is already inflated.
 * bind looks up all thirty-nine child views in a fixed order, stops at the first missing one and
 * throws a NullPointerException naming that field. On success it passes every view to the private
 * constructor, so a returned binding never holds a null field. The layout root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class ActivityMineResumeBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot. It is the top of the inflated layout
   * rather than a view found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The certificate, education and work sections each have a LinearLayout field ending in Ll and a
   * RecyclerView field ending in Rv. Their names match their IDs, for example R.id.certificateLl
   * and R.id.certificateRv.
   */
  @NonNull
  public final LinearLayout certificateLl;

  @NonNull
  public final RecyclerView certificateRv;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final LinearLayout educationLl;

  @NonNull
  public final RecyclerView educationRv;

  /**
   * The field keeps its name as it stands and is bound to R.id.iamge_resume_shi. A search for a
   * similarly spelled ID will not find it.
   */
  @NonNull
  public final ImageView iamgeResumeShi;

  @NonNull
  public final ImageView imageResumeHeader;

  @NonNull
  public final ImageView imageResumeSex;

  @NonNull
  public final LinearLayout introductionLl;

  @NonNull
  public final TextView introductionTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivResumeNameEdit;

  @NonNull
  public final ConstraintLayout layoutResumeCheck;

  @NonNull
  public final View lineSort;

  /**
   * llProgressBar is a LinearLayout, not a ProgressBar. The actual ProgressBar is resumeProgress,
   * and the text beside it is progressTv.
   */
  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ProgressBar resumeProgress;

  @NonNull
  public final LinearLayout salaryLl;

  @NonNull
  public final TextView salaryTv;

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
  public final TextView tvEducationImproved;

  @NonNull
  public final TextView tvHolder;

  @NonNull
  public final TextView tvIntroductionImproved;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNameImproved;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSalaryImproved;

  @NonNull
  public final TextView tvWorkImproved;

  /**
   * viewLine1 and lineSort are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final LinearLayout workLl;

  @NonNull
  public final RecyclerView workRv;

  /**
   * This constructor is private and reached only through bind, which checks all forty arguments
   * for null first. Argument order must match the call in bind, because several parameters share a
   * type.
   */
  private ActivityMineResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout certificateLl, @NonNull RecyclerView certificateRv,
      @NonNull ConstraintLayout chooseCl, @NonNull LinearLayout educationLl,
      @NonNull RecyclerView educationRv, @NonNull ImageView iamgeResumeShi,
      @NonNull ImageView imageResumeHeader, @NonNull ImageView imageResumeSex,
      @NonNull LinearLayout introductionLl, @NonNull TextView introductionTv,
      @NonNull ImageView ivBack, @NonNull ImageView ivResumeNameEdit,
      @NonNull ConstraintLayout layoutResumeCheck, @NonNull View lineSort,
      @NonNull LinearLayout llProgressBar, @NonNull TextView progressTv,
      @NonNull ProgressBar resumeProgress, @NonNull LinearLayout salaryLl,
      @NonNull TextView salaryTv, @NonNull TextView textResumeAge,
      @NonNull TextView textResumeCertificate, @NonNull TextView textResumeCompany,
      @NonNull TextView textResumeEducation, @NonNull TextView textResumeHaveCard,
      @NonNull TextView textResumeName, @NonNull TextView textResumePost,
      @NonNull TextView textResumeStatus, @NonNull TextView textResumeYears,
      @NonNull TextView tvEducationImproved, @NonNull TextView tvHolder,
      @NonNull TextView tvIntroductionImproved, @NonNull TextView tvLook,
      @NonNull TextView tvNameImproved, @NonNull TextView tvPreview,
      @NonNull TextView tvSalaryImproved, @NonNull TextView tvWorkImproved,
      @NonNull View viewLine1, @NonNull LinearLayout workLl, @NonNull RecyclerView workRv) {
    this.rootView = rootView;
    this.certificateLl = certificateLl;
    this.certificateRv = certificateRv;
    this.chooseCl = chooseCl;
    this.educationLl = educationLl;
    this.educationRv = educationRv;
    this.iamgeResumeShi = iamgeResumeShi;
    this.imageResumeHeader = imageResumeHeader;
    this.imageResumeSex = imageResumeSex;
    this.introductionLl = introductionLl;
    this.introductionTv = introductionTv;
    this.ivBack = ivBack;
    this.ivResumeNameEdit = ivResumeNameEdit;
    this.layoutResumeCheck = layoutResumeCheck;
    this.lineSort = lineSort;
    this.llProgressBar = llProgressBar;
    this.progressTv = progressTv;
    this.resumeProgress = resumeProgress;
    this.salaryLl = salaryLl;
    this.salaryTv = salaryTv;
    this.textResumeAge = textResumeAge;
    this.textResumeCertificate = textResumeCertificate;
    this.textResumeCompany = textResumeCompany;
    this.textResumeEducation = textResumeEducation;
    this.textResumeHaveCard = textResumeHaveCard;
    this.textResumeName = textResumeName;
    this.textResumePost = textResumePost;
    this.textResumeStatus = textResumeStatus;
    this.textResumeYears = textResumeYears;
    this.tvEducationImproved = tvEducationImproved;
    this.tvHolder = tvHolder;
    this.tvIntroductionImproved = tvIntroductionImproved;
    this.tvLook = tvLook;
    this.tvNameImproved = tvNameImproved;
    this.tvPreview = tvPreview;
    this.tvSalaryImproved = tvSalaryImproved;
    this.tvWorkImproved = tvWorkImproved;
    this.viewLine1 = viewLine1;
    this.workLl = workLl;
    this.workRv = workRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attaching lets the root take LayoutParams suited to that
    // parent while keeping the returned view as the layout's own root. If inflate attached the
    // view itself, it would return the parent, and bind would then cast the parent and search
    // under it.
    View root = inflater.inflate(R.layout.activity_mine_resume, parent, false);
    // A true value with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after attaching, so a NullPointerException from bind leaves the view
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineResumeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingName;
    // The block label lets any failed lookup break straight to the throw after the block. A full
    // pass returns from inside the block, so the code after it runs only on a miss. The id
    // variable is updated before each lookup, but only missingName reaches the message.
    missingId: {
      id = R.id.certificateLl;
      LinearLayout certificateLl = rootView.findViewById(id);
      if (certificateLl == null) {
        missingName = "certificateLl";
        break missingId;
      }

      id = R.id.certificateRv;
      RecyclerView certificateRv = rootView.findViewById(id);
      if (certificateRv == null) {
        missingName = "certificateRv";
        break missingId;
      }

      id = R.id.chooseCl;
      ConstraintLayout chooseCl = rootView.findViewById(id);
      if (chooseCl == null) {
        missingName = "chooseCl";
        break missingId;
      }

      id = R.id.educationLl;
      LinearLayout educationLl = rootView.findViewById(id);
      if (educationLl == null) {
        missingName = "educationLl";
        break missingId;
      }

      id = R.id.educationRv;
      RecyclerView educationRv = rootView.findViewById(id);
      if (educationRv == null) {
        missingName = "educationRv";
        break missingId;
      }

      // Resource IDs here mix snake_case and camelCase. For example, imageResumeHeader comes from
      // R.id.image_resume_header, while ivBack comes from R.id.ivBack. Always take the ID from the
      // left-hand assignment, not from the field name.
      id = R.id.iamge_resume_shi;
      ImageView iamgeResumeShi = rootView.findViewById(id);
      if (iamgeResumeShi == null) {
        missingName = "iamgeResumeShi";
        break missingId;
      }

      id = R.id.image_resume_header;
      ImageView imageResumeHeader = rootView.findViewById(id);
      if (imageResumeHeader == null) {
        missingName = "imageResumeHeader";
        break missingId;
      }

      id = R.id.image_resume_sex;
      ImageView imageResumeSex = rootView.findViewById(id);
      if (imageResumeSex == null) {
        missingName = "imageResumeSex";
        break missingId;
      }

      id = R.id.introductionLl;
      LinearLayout introductionLl = rootView.findViewById(id);
      if (introductionLl == null) {
        missingName = "introductionLl";
        break missingId;
      }

      id = R.id.introductionTv;
      TextView introductionTv = rootView.findViewById(id);
      if (introductionTv == null) {
        missingName = "introductionTv";
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingName = "ivBack";
        break missingId;
      }

      id = R.id.iv_resume_name_edit;
      ImageView ivResumeNameEdit = rootView.findViewById(id);
      if (ivResumeNameEdit == null) {
        missingName = "ivResumeNameEdit";
        break missingId;
      }

      // layoutResumeCheck must resolve to a ConstraintLayout. If the layout declares a different
      // view type under that ID, the assignment fails with ClassCastException rather than the
      // missing-view message.
      id = R.id.layout_resume_check;
      ConstraintLayout layoutResumeCheck = rootView.findViewById(id);
      if (layoutResumeCheck == null) {
        missingName = "layoutResumeCheck";
        break missingId;
      }

      id = R.id.lineSort;
      View lineSort = rootView.findViewById(id);
      if (lineSort == null) {
        missingName = "lineSort";
        break missingId;
      }

      id = R.id.llProgressBar;
      LinearLayout llProgressBar = rootView.findViewById(id);
      if (llProgressBar == null) {
        missingName = "llProgressBar";
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        missingName = "progressTv";
        break missingId;
      }

      // resumeProgress is the only ProgressBar in the binding. Changing its type in the layout
      // means changing both this lookup and the field type.
      id = R.id.resumeProgress;
      ProgressBar resumeProgress = rootView.findViewById(id);
      if (resumeProgress == null) {
        missingName = "resumeProgress";
        break missingId;
      }

      id = R.id.salaryLl;
      LinearLayout salaryLl = rootView.findViewById(id);
      if (salaryLl == null) {
        missingName = "salaryLl";
        break missingId;
      }

      id = R.id.salaryTv;
      TextView salaryTv = rootView.findViewById(id);
      if (salaryTv == null) {
        missingName = "salaryTv";
        break missingId;
      }

      id = R.id.text_resume_age;
      TextView textResumeAge = rootView.findViewById(id);
      if (textResumeAge == null) {
        missingName = "textResumeAge";
        break missingId;
      }

      id = R.id.text_resume_certificate;
      TextView textResumeCertificate = rootView.findViewById(id);
      if (textResumeCertificate == null) {
        missingName = "textResumeCertificate";
        break missingId;
      }

      id = R.id.text_resume_company;
      TextView textResumeCompany = rootView.findViewById(id);
      if (textResumeCompany == null) {
        missingName = "textResumeCompany";
        break missingId;
      }

      id = R.id.text_resume_education;
      TextView textResumeEducation = rootView.findViewById(id);
      if (textResumeEducation == null) {
        missingName = "textResumeEducation";
        break missingId;
      }

      id = R.id.text_resume_have_card;
      TextView textResumeHaveCard = rootView.findViewById(id);
      if (textResumeHaveCard == null) {
        missingName = "textResumeHaveCard";
        break missingId;
      }

      id = R.id.text_resume_name;
      TextView textResumeName = rootView.findViewById(id);
      if (textResumeName == null) {
        missingName = "textResumeName";
        break missingId;
      }

      id = R.id.text_resume_post;
      TextView textResumePost = rootView.findViewById(id);
      if (textResumePost == null) {
        missingName = "textResumePost";
        break missingId;
      }

      id = R.id.text_resume_status;
      TextView textResumeStatus = rootView.findViewById(id);
      if (textResumeStatus == null) {
        missingName = "textResumeStatus";
        break missingId;
      }

      id = R.id.text_resume_years;
      TextView textResumeYears = rootView.findViewById(id);
      if (textResumeYears == null) {
        missingName = "textResumeYears";
        break missingId;
      }

      id = R.id.tvEducationImproved;
      TextView tvEducationImproved = rootView.findViewById(id);
      if (tvEducationImproved == null) {
        missingName = "tvEducationImproved";
        break missingId;
      }

      id = R.id.tvHolder;
      TextView tvHolder = rootView.findViewById(id);
      if (tvHolder == null) {
        missingName = "tvHolder";
        break missingId;
      }

      id = R.id.tvIntroductionImproved;
      TextView tvIntroductionImproved = rootView.findViewById(id);
      if (tvIntroductionImproved == null) {
        missingName = "tvIntroductionImproved";
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        missingName = "tvLook";
        break missingId;
      }

      id = R.id.tvNameImproved;
      TextView tvNameImproved = rootView.findViewById(id);
      if (tvNameImproved == null) {
        missingName = "tvNameImproved";
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        missingName = "tvPreview";
        break missingId;
      }

      id = R.id.tvSalaryImproved;
      TextView tvSalaryImproved = rootView.findViewById(id);
      if (tvSalaryImproved == null) {
        missingName = "tvSalaryImproved";
        break missingId;
      }

      id = R.id.tvWorkImproved;
      TextView tvWorkImproved = rootView.findViewById(id);
      if (tvWorkImproved == null) {
        missingName = "tvWorkImproved";
        break missingId;
      }

      // viewLine1 comes from R.id.view_line1. If it is missing, the message names viewLine1, not
      // view_line1, because reported names are field names.
      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        missingName = "viewLine1";
        break missingId;
      }

      id = R.id.workLl;
      LinearLayout workLl = rootView.findViewById(id);
      if (workLl == null) {
        missingName = "workLl";
        break missingId;
      }

      id = R.id.workRv;
      RecyclerView workRv = rootView.findViewById(id);
      if (workRv == null) {
        missingName = "workRv";
        break missingId;
      }

      // Reaching this line means all thirty-nine lookups returned views. The cast still throws
      // ClassCastException if the root itself is not a ConstraintLayout.
      return new ActivityMineResumeBinding((ConstraintLayout) rootView, certificateLl, certificateRv,
          chooseCl, educationLl, educationRv, iamgeResumeShi, imageResumeHeader, imageResumeSex,
          introductionLl, introductionTv, ivBack, ivResumeNameEdit, layoutResumeCheck, lineSort,
          llProgressBar, progressTv, resumeProgress, salaryLl, salaryTv, textResumeAge,
          textResumeCertificate, textResumeCompany, textResumeEducation, textResumeHaveCard,
          textResumeName, textResumePost, textResumeStatus, textResumeYears, tvEducationImproved,
          tvHolder, tvIntroductionImproved, tvLook, tvNameImproved, tvPreview, tvSalaryImproved,
          tvWorkImproved, viewLine1, workLl, workRv);
    }
    // Only the first missing view is reported. If chooseCl and workRv are both absent, the message
    // ends in chooseCl, because that lookup comes first and stops the search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
