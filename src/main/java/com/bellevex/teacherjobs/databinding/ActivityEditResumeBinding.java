/*
 * Binds the thirty-one child views of the activity_edit_resume layout, whose root is a
 * ConstraintLayout, to public final fields. Either inflate overload passes its inflated root to
 * bind. bind looks up every ID in field order through findViewById on that root and hands the
 * results to the private constructor. The first lookup that returns null ends the search and
 * becomes a NullPointerException naming that field. A returned binding therefore has no null
 * fields, and getRoot hands back the same view bind searched.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

/**
 * Immutable once built: every field is final and set once, so a new view tree needs a new call to
 * bind.
 */
public final class ActivityEditResumeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the searched view to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ageLl;

  @NonNull
  public final TextView ageStateTv;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final RadioButton boyRb;

  @NonNull
  public final RadioGroup certificateRp;

  @NonNull
  public final TextView certificateStateTv;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final LinearLayout educationLl;

  @NonNull
  public final TextView educationStateTv;

  @NonNull
  public final TextView educationTv;

  @NonNull
  public final LinearLayout experienceLl;

  @NonNull
  public final TextView experienceStateTv;

  @NonNull
  public final TextView experienceTv;

  @NonNull
  public final RadioButton girlRb;

  @NonNull
  public final RadioButton haveRb;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddPost;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final EditText realNameEt;

  @NonNull
  public final TextView realNameStateTv;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final RadioGroup sexRp;

  @NonNull
  public final TextView sexStateTv;

  /**
   * The only field whose name differs from its resource ID: bind looks it up as
   * R.id.text_resume_name_hint.
   */
  @NonNull
  public final TextView textResumeNameHint;

  @NonNull
  public final TextView tvPostNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final RadioButton unHaveRb;

  /**
   * Private and reached only from bind, after every argument has been checked for null, so it
   * performs no checks itself.
   */
  private ActivityEditResumeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ageLl,
      @NonNull TextView ageStateTv, @NonNull TextView ageTv, @NonNull RadioButton boyRb,
      @NonNull RadioGroup certificateRp, @NonNull TextView certificateStateTv,
      @NonNull ConstraintLayout chooseCl, @NonNull LinearLayout educationLl,
      @NonNull TextView educationStateTv, @NonNull TextView educationTv,
      @NonNull LinearLayout experienceLl, @NonNull TextView experienceStateTv,
      @NonNull TextView experienceTv, @NonNull RadioButton girlRb, @NonNull RadioButton haveRb,
      @NonNull ImageView headerIv, @NonNull LinearLayout headerLl, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAddPost, @NonNull LinearLayout llState, @NonNull EditText realNameEt,
      @NonNull TextView realNameStateTv, @NonNull TextView realNameTv,
      @NonNull RecyclerView rvPost, @NonNull RadioGroup sexRp, @NonNull TextView sexStateTv,
      @NonNull TextView textResumeNameHint, @NonNull TextView tvPostNum, @NonNull TextView tvSave,
      @NonNull TextView tvState, @NonNull RadioButton unHaveRb) {
    this.rootView = rootView;
    this.ageLl = ageLl;
    this.ageStateTv = ageStateTv;
    this.ageTv = ageTv;
    this.boyRb = boyRb;
    this.certificateRp = certificateRp;
    this.certificateStateTv = certificateStateTv;
    this.chooseCl = chooseCl;
    this.educationLl = educationLl;
    this.educationStateTv = educationStateTv;
    this.educationTv = educationTv;
    this.experienceLl = experienceLl;
    this.experienceStateTv = experienceStateTv;
    this.experienceTv = experienceTv;
    this.girlRb = girlRb;
    this.haveRb = haveRb;
    this.headerIv = headerIv;
    this.headerLl = headerLl;
    this.ivBack = ivBack;
    this.llAddPost = llAddPost;
    this.llState = llState;
    this.realNameEt = realNameEt;
    this.realNameStateTv = realNameStateTv;
    this.realNameTv = realNameTv;
    this.rvPost = rvPost;
    this.sexRp = sexRp;
    this.sexStateTv = sexStateTv;
    this.textResumeNameHint = textResumeNameHint;
    this.tvPostNum = tvPostNum;
    this.tvSave = tvSave;
    this.tvState = tvState;
    this.unHaveRb = unHaveRb;
  }

  /**
   * Returns the root as a ConstraintLayout, letting callers use constraint-specific APIs without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes are not applied and the view
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityEditResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is requested as false: with true the inflater would return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_resume, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditResumeBinding bind(@NonNull View rootView) {
    // Set to each field name just before its lookup, so at a break it holds the name of the view
    // that was null; the label of the same name is legal because Java keeps labels and variables
    // apart.
    String missingId;
    // Every step below follows one pattern of naming, finding and breaking on null; a new view
    // needs a step here and an argument at the matching position in the constructor call.
    missingId: {
      missingId = "ageLl";
      // findViewById is generic, so the assignment casts the found view; a view with this ID but
      // of a different class throws ClassCastException instead of the missing-view error.
      LinearLayout ageLl = rootView.findViewById(R.id.ageLl);
      if (ageLl == null) {
        break missingId;
      }

      missingId = "ageStateTv";
      TextView ageStateTv = rootView.findViewById(R.id.ageStateTv);
      if (ageStateTv == null) {
        break missingId;
      }

      missingId = "ageTv";
      TextView ageTv = rootView.findViewById(R.id.ageTv);
      if (ageTv == null) {
        break missingId;
      }

      missingId = "boyRb";
      RadioButton boyRb = rootView.findViewById(R.id.boyRb);
      if (boyRb == null) {
        break missingId;
      }

      missingId = "certificateRp";
      RadioGroup certificateRp = rootView.findViewById(R.id.certificateRp);
      if (certificateRp == null) {
        break missingId;
      }

      missingId = "certificateStateTv";
      TextView certificateStateTv = rootView.findViewById(R.id.certificateStateTv);
      if (certificateStateTv == null) {
        break missingId;
      }

      missingId = "chooseCl";
      ConstraintLayout chooseCl = rootView.findViewById(R.id.chooseCl);
      if (chooseCl == null) {
        break missingId;
      }

      missingId = "educationLl";
      LinearLayout educationLl = rootView.findViewById(R.id.educationLl);
      if (educationLl == null) {
        break missingId;
      }

      missingId = "educationStateTv";
      TextView educationStateTv = rootView.findViewById(R.id.educationStateTv);
      if (educationStateTv == null) {
        break missingId;
      }

      missingId = "educationTv";
      TextView educationTv = rootView.findViewById(R.id.educationTv);
      if (educationTv == null) {
        break missingId;
      }

      missingId = "experienceLl";
      LinearLayout experienceLl = rootView.findViewById(R.id.experienceLl);
      if (experienceLl == null) {
        break missingId;
      }

      missingId = "experienceStateTv";
      TextView experienceStateTv = rootView.findViewById(R.id.experienceStateTv);
      if (experienceStateTv == null) {
        break missingId;
      }

      missingId = "experienceTv";
      TextView experienceTv = rootView.findViewById(R.id.experienceTv);
      if (experienceTv == null) {
        break missingId;
      }

      missingId = "girlRb";
      RadioButton girlRb = rootView.findViewById(R.id.girlRb);
      if (girlRb == null) {
        break missingId;
      }

      missingId = "haveRb";
      RadioButton haveRb = rootView.findViewById(R.id.haveRb);
      if (haveRb == null) {
        break missingId;
      }

      missingId = "headerIv";
      ImageView headerIv = rootView.findViewById(R.id.headerIv);
      if (headerIv == null) {
        break missingId;
      }

      missingId = "headerLl";
      LinearLayout headerLl = rootView.findViewById(R.id.headerLl);
      if (headerLl == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llAddPost";
      LinearLayout llAddPost = rootView.findViewById(R.id.llAddPost);
      if (llAddPost == null) {
        break missingId;
      }

      missingId = "llState";
      LinearLayout llState = rootView.findViewById(R.id.llState);
      if (llState == null) {
        break missingId;
      }

      missingId = "realNameEt";
      EditText realNameEt = rootView.findViewById(R.id.realNameEt);
      if (realNameEt == null) {
        break missingId;
      }

      missingId = "realNameStateTv";
      TextView realNameStateTv = rootView.findViewById(R.id.realNameStateTv);
      if (realNameStateTv == null) {
        break missingId;
      }

      missingId = "realNameTv";
      TextView realNameTv = rootView.findViewById(R.id.realNameTv);
      if (realNameTv == null) {
        break missingId;
      }

      missingId = "rvPost";
      RecyclerView rvPost = rootView.findViewById(R.id.rvPost);
      if (rvPost == null) {
        break missingId;
      }

      missingId = "sexRp";
      RadioGroup sexRp = rootView.findViewById(R.id.sexRp);
      if (sexRp == null) {
        break missingId;
      }

      missingId = "sexStateTv";
      TextView sexStateTv = rootView.findViewById(R.id.sexStateTv);
      if (sexStateTv == null) {
        break missingId;
      }

      missingId = "textResumeNameHint";
      // If this view is absent, the message ends in textResumeNameHint, the Java field name, so
      // the layout must be searched for the underscore form of the ID.
      TextView textResumeNameHint = rootView.findViewById(R.id.text_resume_name_hint);
      if (textResumeNameHint == null) {
        break missingId;
      }

      missingId = "tvPostNum";
      TextView tvPostNum = rootView.findViewById(R.id.tvPostNum);
      if (tvPostNum == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = rootView.findViewById(R.id.tvState);
      if (tvState == null) {
        break missingId;
      }

      missingId = "unHaveRb";
      RadioButton unHaveRb = rootView.findViewById(R.id.unHaveRb);
      if (unHaveRb == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the cast then requires the searched
      // view itself to be a ConstraintLayout, or ClassCastException is thrown.
      return new ActivityEditResumeBinding((ConstraintLayout) rootView, ageLl, ageStateTv, ageTv,
          boyRb, certificateRp, certificateStateTv, chooseCl, educationLl, educationStateTv,
          educationTv, experienceLl, experienceStateTv, experienceTv, girlRb, haveRb, headerIv,
          headerLl, ivBack, llAddPost, llState, realNameEt, realNameStateTv, realNameTv, rvPost,
          sexRp, sexStateTv, textResumeNameHint, tvPostNum, tvSave, tvState, unHaveRb);
    }
    // Example: with llState absent, the nineteen lookups before it succeed, missingId is
    // "llState", and the exception reads "Missing required view with ID: llState".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
