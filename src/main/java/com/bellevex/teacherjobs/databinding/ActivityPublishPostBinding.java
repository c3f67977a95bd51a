/*
 * Binds the publish-post screen's layout to typed view references so callers can reach its views
 * without repeated lookups. A caller either inflates the activity_publish_post layout through
 * inflate, which always ends in bind, or hands an already inflated tree to bind directly. bind
 * looks up each required child by resource id in a fixed order, stops at the first one it cannot
 * find and throws a NullPointerException naming it. Only when every lookup succeeds does it call
 * the private constructor, so a returned binding never holds a null view. The binding keeps no
 * state beyond these final references into the view tree it was built from.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

/**
 * Holds one final reference per required view plus the root; because the constructor is private,
 * the only way to get an instance is through bind, either directly or via inflate.
 */
public final class ActivityPublishPostBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged, and every other field is a view found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPostName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddressDec;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPostDec;

  @NonNull
  public final ImageView ivPostType;

  @NonNull
  public final ImageView ivWelfareDec;

  @NonNull
  public final RadioButton rbAccommodationHave;

  @NonNull
  public final RadioButton rbAccommodationUnHave;

  @NonNull
  public final RadioButton rbModeCompany;

  @NonNull
  public final RadioButton rbModeHome;

  @NonNull
  public final RadioButton rbTeacherHave;

  @NonNull
  public final RadioButton rbTeacherUnHave;

  @NonNull
  public final RadioButton rbWorkFull;

  @NonNull
  public final RadioButton rbWorkHalf;

  @NonNull
  public final ConstraintLayout sendTitleCl;

  @NonNull
  public final TextView tvAddressDec;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationHint;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExperienceHint;

  /**
   * Declared as RadioGroup even though it shares the tv prefix of the TextView fields, as do
   * tvPostMode, tvPostNature and tvPostTeacher; callers get RadioGroup methods here, not TextView
   * ones such as setText.
   */
  @NonNull
  public final RadioGroup tvPostAccommodation;

  @NonNull
  public final TextView tvPostAccommodationHint;

  @NonNull
  public final TextView tvPostAddressHint;

  @NonNull
  public final TextView tvPostDec;

  @NonNull
  public final TextView tvPostDecHint;

  @NonNull
  public final RadioGroup tvPostMode;

  @NonNull
  public final TextView tvPostModeHint;

  @NonNull
  public final TextView tvPostNameBottomHint;

  @NonNull
  public final TextView tvPostNameHint;

  @NonNull
  public final RadioGroup tvPostNature;

  @NonNull
  public final TextView tvPostNatureHint;

  @NonNull
  public final TextView tvPostNumHint;

  @NonNull
  public final RadioGroup tvPostTeacher;

  @NonNull
  public final TextView tvPostTeacherHint;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final TextView tvPostWelfareHint;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSalaryHint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWelfareDec;

  /**
   * Kept as a plain View, so only View methods are available without a cast; the same holds for
   * every other viewLine field and viewPostTypeLine.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLinePostAddressBottom;

  @NonNull
  public final View viewLinePostDecBottom;

  @NonNull
  public final View viewLinePostNum;

  @NonNull
  public final View viewLinePostTypeBottom;

  @NonNull
  public final View viewLinePostWelfareBottom;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final View viewPostTypeLine;

  private ActivityPublishPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull EditText etNum, @NonNull EditText etPostName, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAddressDec, @NonNull ImageView ivDelete, @NonNull ImageView ivPostDec,
      @NonNull ImageView ivPostType, @NonNull ImageView ivWelfareDec,
      @NonNull RadioButton rbAccommodationHave, @NonNull RadioButton rbAccommodationUnHave,
      @NonNull RadioButton rbModeCompany, @NonNull RadioButton rbModeHome,
      @NonNull RadioButton rbTeacherHave, @NonNull RadioButton rbTeacherUnHave,
      @NonNull RadioButton rbWorkFull, @NonNull RadioButton rbWorkHalf,
      @NonNull ConstraintLayout sendTitleCl, @NonNull TextView tvAddressDec,
      @NonNull TextView tvEducation, @NonNull TextView tvEducationHint,
      @NonNull TextView tvExperience, @NonNull TextView tvExperienceHint,
      @NonNull RadioGroup tvPostAccommodation, @NonNull TextView tvPostAccommodationHint,
      @NonNull TextView tvPostAddressHint, @NonNull TextView tvPostDec,
      @NonNull TextView tvPostDecHint, @NonNull RadioGroup tvPostMode,
      @NonNull TextView tvPostModeHint, @NonNull TextView tvPostNameBottomHint,
      @NonNull TextView tvPostNameHint, @NonNull RadioGroup tvPostNature,
      @NonNull TextView tvPostNatureHint, @NonNull TextView tvPostNumHint,
      @NonNull RadioGroup tvPostTeacher, @NonNull TextView tvPostTeacherHint,
      @NonNull TextView tvPostType, @NonNull TextView tvPostWelfareHint,
      @NonNull TextView tvPreview, @NonNull TextView tvSalary, @NonNull TextView tvSalaryHint,
      @NonNull TextView tvSave, @NonNull TextView tvSend, @NonNull TextView tvWelfareDec,
      @NonNull View viewLine, @NonNull View viewLineOne, @NonNull View viewLinePostAddressBottom,
      @NonNull View viewLinePostDecBottom, @NonNull View viewLinePostNum,
      @NonNull View viewLinePostTypeBottom, @NonNull View viewLinePostWelfareBottom,
      @NonNull View viewLineTwo, @NonNull View viewPostTypeLine) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.etNum = etNum;
    this.etPostName = etPostName;
    this.ivAdd = ivAdd;
    this.ivAddressDec = ivAddressDec;
    this.ivDelete = ivDelete;
    this.ivPostDec = ivPostDec;
    this.ivPostType = ivPostType;
    this.ivWelfareDec = ivWelfareDec;
    this.rbAccommodationHave = rbAccommodationHave;
    this.rbAccommodationUnHave = rbAccommodationUnHave;
    this.rbModeCompany = rbModeCompany;
    this.rbModeHome = rbModeHome;
    this.rbTeacherHave = rbTeacherHave;
    this.rbTeacherUnHave = rbTeacherUnHave;
    this.rbWorkFull = rbWorkFull;
    this.rbWorkHalf = rbWorkHalf;
    this.sendTitleCl = sendTitleCl;
    this.tvAddressDec = tvAddressDec;
    this.tvEducation = tvEducation;
    this.tvEducationHint = tvEducationHint;
    this.tvExperience = tvExperience;
    this.tvExperienceHint = tvExperienceHint;
    this.tvPostAccommodation = tvPostAccommodation;
    this.tvPostAccommodationHint = tvPostAccommodationHint;
    this.tvPostAddressHint = tvPostAddressHint;
    this.tvPostDec = tvPostDec;
    this.tvPostDecHint = tvPostDecHint;
    this.tvPostMode = tvPostMode;
    this.tvPostModeHint = tvPostModeHint;
    this.tvPostNameBottomHint = tvPostNameBottomHint;
    this.tvPostNameHint = tvPostNameHint;
    this.tvPostNature = tvPostNature;
    this.tvPostNatureHint = tvPostNatureHint;
    this.tvPostNumHint = tvPostNumHint;
    this.tvPostTeacher = tvPostTeacher;
    this.tvPostTeacherHint = tvPostTeacherHint;
    this.tvPostType = tvPostType;
    this.tvPostWelfareHint = tvPostWelfareHint;
    this.tvPreview = tvPreview;
    this.tvSalary = tvSalary;
    this.tvSalaryHint = tvSalaryHint;
    this.tvSave = tvSave;
    this.tvSend = tvSend;
    this.tvWelfareDec = tvWelfareDec;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
    this.viewLinePostAddressBottom = viewLinePostAddressBottom;
    this.viewLinePostDecBottom = viewLinePostDecBottom;
    this.viewLinePostNum = viewLinePostNum;
    this.viewLinePostTypeBottom = viewLinePostTypeBottom;
    this.viewLinePostWelfareBottom = viewLinePostWelfareBottom;
    this.viewLineTwo = viewLineTwo;
    this.viewPostTypeLine = viewPostTypeLine;
  }

  /**
   * Fulfils ViewBinding, with the return type narrowed to ConstraintLayout so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; with a null parent LayoutInflater builds no LayoutParams from the
   * root element's layout_ attributes, so those are settled only when the root is later added to a
   * container.
   */
  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the three-argument form never reaches
    // parent.addView on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_publish_post and returns its binding; when attachToParent is true, parent
   * must be non-null, because this method calls parent.addView itself.
   */
  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested: parent is still passed
    // so the root gets LayoutParams suited to that parent, and attaching happens separately below,
    // so root stays the value returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_publish_post, parent, false);
    if (attachToParent) {
      // Appends root as the last child of parent, keeping the LayoutParams produced during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is absent, the root has already been
    // added to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate; throws NullPointerException if any required
   * id is absent from rootView and its descendants, and ClassCastException if rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityPublishPostBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // The labeled block acts as a jump target: each failed lookup breaks out to the throw at the
    // end, while the success path returns from inside the block, so the throw runs only on
    // failure.
    missingId: {
      // missingId is set before each lookup so that, at any break, it names the view whose lookup
      // just returned null.
      missingId = "backIv";
      // findViewById searches rootView itself and then its descendants. The result is cast to the
      // declared type at this assignment, so a view with this id but a different class causes
      // ClassCastException rather than a null.
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "etNum";
      // The message uses the Java field name, not the resource name: if et_num is absent, the
      // exception says etNum. Lookups run in the alphabetical order of the field names, so if both
      // et_num and iv_add are absent, only etNum is reported.
      EditText etNum = rootView.findViewById(R.id.et_num);
      if (etNum == null) {
        break missingId;
      }

      missingId = "etPostName";
      EditText etPostName = rootView.findViewById(R.id.et_post_name);
      if (etPostName == null) {
        break missingId;
      }

      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "ivAddressDec";
      ImageView ivAddressDec = rootView.findViewById(R.id.iv_address_dec);
      if (ivAddressDec == null) {
        break missingId;
      }

      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingId = "ivPostDec";
      ImageView ivPostDec = rootView.findViewById(R.id.iv_post_dec);
      if (ivPostDec == null) {
        break missingId;
      }

      missingId = "ivPostType";
      ImageView ivPostType = rootView.findViewById(R.id.iv_post_type);
      if (ivPostType == null) {
        break missingId;
      }

      missingId = "ivWelfareDec";
      ImageView ivWelfareDec = rootView.findViewById(R.id.iv_welfare_dec);
      if (ivWelfareDec == null) {
        break missingId;
      }

      missingId = "rbAccommodationHave";
      // Radio buttons are looked up one by one, apart from the RadioGroup fields, so each of their
      // ids must exist on its own for bind to succeed.
      RadioButton rbAccommodationHave = rootView.findViewById(R.id.rb_accommodation_have);
      if (rbAccommodationHave == null) {
        break missingId;
      }

      missingId = "rbAccommodationUnHave";
      RadioButton rbAccommodationUnHave = rootView.findViewById(R.id.rb_accommodation_un_have);
      if (rbAccommodationUnHave == null) {
        break missingId;
      }

      missingId = "rbModeCompany";
      RadioButton rbModeCompany = rootView.findViewById(R.id.rb_mode_company);
      if (rbModeCompany == null) {
        break missingId;
      }

      missingId = "rbModeHome";
      RadioButton rbModeHome = rootView.findViewById(R.id.rb_mode_home);
      if (rbModeHome == null) {
        break missingId;
      }

      missingId = "rbTeacherHave";
      RadioButton rbTeacherHave = rootView.findViewById(R.id.rb_teacher_have);
      if (rbTeacherHave == null) {
        break missingId;
      }

      missingId = "rbTeacherUnHave";
      RadioButton rbTeacherUnHave = rootView.findViewById(R.id.rb_teacher_un_have);
      if (rbTeacherUnHave == null) {
        break missingId;
      }

      missingId = "rbWorkFull";
      RadioButton rbWorkFull = rootView.findViewById(R.id.rb_work_full);
      if (rbWorkFull == null) {
        break missingId;
      }

      missingId = "rbWorkHalf";
      RadioButton rbWorkHalf = rootView.findViewById(R.id.rb_work_half);
      if (rbWorkHalf == null) {
        break missingId;
      }

      missingId = "sendTitleCl";
      // Resource ids here mix camelCase (backIv, sendTitleCl, tvPreview) and snake_case. The R.id
      // name must match the layout exactly, while the field name follows the Java form either way.
      ConstraintLayout sendTitleCl = rootView.findViewById(R.id.sendTitleCl);
      if (sendTitleCl == null) {
        break missingId;
      }

      missingId = "tvAddressDec";
      TextView tvAddressDec = rootView.findViewById(R.id.tv_address_dec);
      if (tvAddressDec == null) {
        break missingId;
      }

      missingId = "tvEducation";
      TextView tvEducation = rootView.findViewById(R.id.tv_education);
      if (tvEducation == null) {
        break missingId;
      }

      missingId = "tvEducationHint";
      TextView tvEducationHint = rootView.findViewById(R.id.tv_education_hint);
      if (tvEducationHint == null) {
        break missingId;
      }

      missingId = "tvExperience";
      TextView tvExperience = rootView.findViewById(R.id.tv_experience);
      if (tvExperience == null) {
        break missingId;
      }

      missingId = "tvExperienceHint";
      TextView tvExperienceHint = rootView.findViewById(R.id.tv_experience_hint);
      if (tvExperienceHint == null) {
        break missingId;
      }

      missingId = "tvPostAccommodation";
      // The declared RadioGroup type, not the id's name, decides which cast this assignment
      // performs.
      RadioGroup tvPostAccommodation = rootView.findViewById(R.id.tv_post_accommodation);
      if (tvPostAccommodation == null) {
        break missingId;
      }

      missingId = "tvPostAccommodationHint";
      TextView tvPostAccommodationHint = rootView.findViewById(R.id.tv_post_accommodation_hint);
      if (tvPostAccommodationHint == null) {
        break missingId;
      }

      missingId = "tvPostAddressHint";
      TextView tvPostAddressHint = rootView.findViewById(R.id.tv_post_address_hint);
      if (tvPostAddressHint == null) {
        break missingId;
      }

      missingId = "tvPostDec";
      TextView tvPostDec = rootView.findViewById(R.id.tv_post_dec);
      if (tvPostDec == null) {
        break missingId;
      }

      missingId = "tvPostDecHint";
      TextView tvPostDecHint = rootView.findViewById(R.id.tv_post_dec_hint);
      if (tvPostDecHint == null) {
        break missingId;
      }

      missingId = "tvPostMode";
      RadioGroup tvPostMode = rootView.findViewById(R.id.tv_post_mode);
      if (tvPostMode == null) {
        break missingId;
      }

      missingId = "tvPostModeHint";
      TextView tvPostModeHint = rootView.findViewById(R.id.tv_post_mode_hint);
      if (tvPostModeHint == null) {
        break missingId;
      }

      missingId = "tvPostNameBottomHint";
      TextView tvPostNameBottomHint = rootView.findViewById(R.id.tv_post_name_bottom_hint);
      if (tvPostNameBottomHint == null) {
        break missingId;
      }

      missingId = "tvPostNameHint";
      TextView tvPostNameHint = rootView.findViewById(R.id.tv_post_name_hint);
      if (tvPostNameHint == null) {
        break missingId;
      }

      missingId = "tvPostNature";
      RadioGroup tvPostNature = rootView.findViewById(R.id.tv_post_nature);
      if (tvPostNature == null) {
        break missingId;
      }

      missingId = "tvPostNatureHint";
      TextView tvPostNatureHint = rootView.findViewById(R.id.tv_post_nature_hint);
      if (tvPostNatureHint == null) {
        break missingId;
      }

      missingId = "tvPostNumHint";
      TextView tvPostNumHint = rootView.findViewById(R.id.tv_post_num_hint);
      if (tvPostNumHint == null) {
        break missingId;
      }

      missingId = "tvPostTeacher";
      RadioGroup tvPostTeacher = rootView.findViewById(R.id.tv_post_teacher);
      if (tvPostTeacher == null) {
        break missingId;
      }

      missingId = "tvPostTeacherHint";
      TextView tvPostTeacherHint = rootView.findViewById(R.id.tv_post_teacher_hint);
      if (tvPostTeacherHint == null) {
        break missingId;
      }

      missingId = "tvPostType";
      TextView tvPostType = rootView.findViewById(R.id.tv_post_type);
      if (tvPostType == null) {
        break missingId;
      }

      missingId = "tvPostWelfareHint";
      TextView tvPostWelfareHint = rootView.findViewById(R.id.tv_post_welfare_hint);
      if (tvPostWelfareHint == null) {
        break missingId;
      }

      missingId = "tvPreview";
      TextView tvPreview = rootView.findViewById(R.id.tvPreview);
      if (tvPreview == null) {
        break missingId;
      }

      missingId = "tvSalary";
      TextView tvSalary = rootView.findViewById(R.id.tv_salary);
      if (tvSalary == null) {
        break missingId;
      }

      missingId = "tvSalaryHint";
      TextView tvSalaryHint = rootView.findViewById(R.id.tv_salary_hint);
      if (tvSalaryHint == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      missingId = "tvWelfareDec";
      TextView tvWelfareDec = rootView.findViewById(R.id.tv_welfare_dec);
      if (tvWelfareDec == null) {
        break missingId;
      }

      missingId = "viewLine";
      // Because the target type is plain View, any view class under this id is accepted, so these
      // line lookups can fail only by being absent, never on type.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "viewLineOne";
      View viewLineOne = rootView.findViewById(R.id.view_line_one);
      if (viewLineOne == null) {
        break missingId;
      }

      missingId = "viewLinePostAddressBottom";
      View viewLinePostAddressBottom = rootView.findViewById(R.id.view_line_post_address_bottom);
      if (viewLinePostAddressBottom == null) {
        break missingId;
      }

      missingId = "viewLinePostDecBottom";
      View viewLinePostDecBottom = rootView.findViewById(R.id.view_line_post_dec_bottom);
      if (viewLinePostDecBottom == null) {
        break missingId;
      }

      missingId = "viewLinePostNum";
      View viewLinePostNum = rootView.findViewById(R.id.view_line_post_num);
      if (viewLinePostNum == null) {
        break missingId;
      }

      missingId = "viewLinePostTypeBottom";
      View viewLinePostTypeBottom = rootView.findViewById(R.id.view_line_post_type_bottom);
      if (viewLinePostTypeBottom == null) {
        break missingId;
      }

      missingId = "viewLinePostWelfareBottom";
      View viewLinePostWelfareBottom = rootView.findViewById(R.id.view_line_post_welfare_bottom);
      if (viewLinePostWelfareBottom == null) {
        break missingId;
      }

      missingId = "viewLineTwo";
      View viewLineTwo = rootView.findViewById(R.id.view_line_two);
      if (viewLineTwo == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required view was found.
      missingId = "viewPostTypeLine";
      View viewPostTypeLine = rootView.findViewById(R.id.view_post_type_line);
      if (viewPostTypeLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only here, after all lookups. A wrong root type is
      // therefore reported as ClassCastException only when every id is present; with an id
      // missing, the NullPointerException is thrown first.
      return new ActivityPublishPostBinding((ConstraintLayout) rootView, backIv, etNum, etPostName,
          ivAdd, ivAddressDec, ivDelete, ivPostDec, ivPostType, ivWelfareDec, rbAccommodationHave,
          rbAccommodationUnHave, rbModeCompany, rbModeHome, rbTeacherHave, rbTeacherUnHave,
          rbWorkFull, rbWorkHalf, sendTitleCl, tvAddressDec, tvEducation, tvEducationHint,
          tvExperience, tvExperienceHint, tvPostAccommodation, tvPostAccommodationHint,
          tvPostAddressHint, tvPostDec, tvPostDecHint, tvPostMode, tvPostModeHint,
          tvPostNameBottomHint, tvPostNameHint, tvPostNature, tvPostNatureHint, tvPostNumHint,
          tvPostTeacher, tvPostTeacherHint, tvPostType, tvPostWelfareHint, tvPreview, tvSalary,
          tvSalaryHint, tvSave, tvSend, tvWelfareDec, viewLine, viewLineOne,
          viewLinePostAddressBottom, viewLinePostDecBottom, viewLinePostNum, viewLinePostTypeBottom,
          viewLinePostWelfareBottom, viewLineTwo, viewPostTypeLine);
    }
    // Reached only through a break; the message ends with the field name held in missingId, for
    // example "Missing required view with ID: tvSend".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
