/*
 * Binds the add-education form: eighteen public view fields under a LinearLayout root, covering
 * text rows for school, education, major, achievement and start and end time, containers for five
 * of those rows, an achievement text field, a number label, a radio group, two radio buttons, and
 * the back and save controls. Both inflate overloads feed bind, which requires every one of those
 * views and throws naming the first absent id, so a constructed binding always has all fields set.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityAddEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText achievementEt;

  @NonNull
  public final LinearLayout achievementLl;

  @NonNull
  public final TextView achievementTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout educationLl;

  @NonNull
  public final TextView educationTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout majorLl;

  @NonNull
  public final TextView majorTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final LinearLayout recruitmentLl;

  @NonNull
  public final RadioButton recruitmentRb;

  @NonNull
  public final RadioGroup recruitmentRp;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final LinearLayout schoolLl;

  @NonNull
  public final TextView schoolTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final RadioButton unRecruitmentRb;

  /**
   * Private; the long argument list follows the field order, and swapping two arguments of the
   * same type, such as two TextViews, would still compile, so bind's call must keep that order.
   */
  private ActivityAddEducationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText achievementEt, @NonNull LinearLayout achievementLl,
      @NonNull TextView achievementTv, @NonNull ImageView backIv,
      @NonNull LinearLayout educationLl, @NonNull TextView educationTv,
      @NonNull TextView endTimeTv, @NonNull LinearLayout majorLl, @NonNull TextView majorTv,
      @NonNull TextView numberTv, @NonNull LinearLayout recruitmentLl,
      @NonNull RadioButton recruitmentRb, @NonNull RadioGroup recruitmentRp,
      @NonNull TextView saveTv, @NonNull LinearLayout schoolLl, @NonNull TextView schoolTv,
      @NonNull TextView startTimeTv, @NonNull RadioButton unRecruitmentRb) {
    this.rootView = rootView;
    this.achievementEt = achievementEt;
    this.achievementLl = achievementLl;
    this.achievementTv = achievementTv;
    this.backIv = backIv;
    this.educationLl = educationLl;
    this.educationTv = educationTv;
    this.endTimeTv = endTimeTv;
    this.majorLl = majorLl;
    this.majorTv = majorTv;
    this.numberTv = numberTv;
    this.recruitmentLl = recruitmentLl;
    this.recruitmentRb = recruitmentRb;
    this.recruitmentRp = recruitmentRp;
    this.saveTv = saveTv;
    this.schoolLl = schoolLl;
    this.schoolTv = schoolTv;
    this.startTimeTv = startTimeTv;
    this.unRecruitmentRb = unRecruitmentRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, for use as the screen's content view.
    return rootView;
  }

  @NonNull
  public static ActivityAddEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent null and attach false: the tree is returned detached, and the root's layout width and
    // height attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null; the actual attach happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_add_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEducationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The checks follow the alphabetical order of the id names, so if both majorTv and schoolTv
    // are missing, only majorTv is reported; restoring it and running again reveals schoolTv.
    missingId: {
      id = R.id.achievementEt;
      // findViewById searches the whole subtree, so these children may be nested at any depth; a
      // match of another class throws ClassCastException instead of breaking out.
      EditText achievementEt = rootView.findViewById(id);
      if (achievementEt == null) {
        break missingId;
      }

      id = R.id.achievementLl;
      LinearLayout achievementLl = rootView.findViewById(id);
      if (achievementLl == null) {
        break missingId;
      }

      id = R.id.achievementTv;
      TextView achievementTv = rootView.findViewById(id);
      if (achievementTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.educationLl;
      LinearLayout educationLl = rootView.findViewById(id);
      if (educationLl == null) {
        break missingId;
      }

      id = R.id.educationTv;
      TextView educationTv = rootView.findViewById(id);
      if (educationTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.majorLl;
      LinearLayout majorLl = rootView.findViewById(id);
      if (majorLl == null) {
        break missingId;
      }

      id = R.id.majorTv;
      TextView majorTv = rootView.findViewById(id);
      if (majorTv == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.recruitmentLl;
      LinearLayout recruitmentLl = rootView.findViewById(id);
      if (recruitmentLl == null) {
        break missingId;
      }

      id = R.id.recruitmentRb;
      RadioButton recruitmentRb = rootView.findViewById(id);
      if (recruitmentRb == null) {
        break missingId;
      }

      id = R.id.recruitmentRp;
      RadioGroup recruitmentRp = rootView.findViewById(id);
      if (recruitmentRp == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.schoolLl;
      LinearLayout schoolLl = rootView.findViewById(id);
      if (schoolLl == null) {
        break missingId;
      }

      id = R.id.schoolTv;
      TextView schoolTv = rootView.findViewById(id);
      if (schoolTv == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.unRecruitmentRb;
      RadioButton unRecruitmentRb = rootView.findViewById(id);
      if (unRecruitmentRb == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast needs the layout's top
      // element to be a LinearLayout or it throws ClassCastException.
      return new ActivityAddEducationBinding((LinearLayout) rootView, achievementEt, achievementLl,
          achievementTv, backIv, educationLl, educationTv, endTimeTv, majorLl, majorTv, numberTv,
          recruitmentLl, recruitmentRb, recruitmentRp, saveTv, schoolLl, schoolTv, startTimeTv,
          unRecruitmentRb);
    }
    // Example: a layout without unRecruitmentRb leaves id at R.id.unRecruitmentRb, and the
    // exception message ends with "unRecruitmentRb".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
