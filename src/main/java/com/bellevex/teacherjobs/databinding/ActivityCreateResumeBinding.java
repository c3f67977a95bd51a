/*
 * Looks up the child views of the activity_create_resume layout once and holds them in public
 * final fields, so callers reach each widget without repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind resolves all twenty-three child IDs in a
 * fixed order and passes the found views to the private constructor. Instances come only from
 * these static factories, so every returned binding has no null fields; a layout lacking any ID
 * makes bind throw instead.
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

/**
 * Immutable once built: every field is final and assigned once, so binding a different view tree
 * needs a fresh call to bind.
 */
public final class ActivityCreateResumeBinding implements ViewBinding {
  /**
   * The view bind searched, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LlBack;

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
  public final TextView createHitTv;

  @NonNull
  public final ImageView createResumeIv;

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
  public final EditText realNameEt;

  @NonNull
  public final TextView realNameStateTv;

  @NonNull
  public final RadioGroup sexRp;

  @NonNull
  public final TextView sexStateTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RadioButton unHaveRb;

  /**
   * Private, so instances come only from bind; it stores views bind has already checked for null
   * and does no checks of its own.
   */
  private ActivityCreateResumeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LlBack,
      @NonNull LinearLayout ageLl, @NonNull TextView ageStateTv, @NonNull TextView ageTv,
      @NonNull RadioButton boyRb, @NonNull RadioGroup certificateRp,
      @NonNull TextView certificateStateTv, @NonNull TextView createHitTv,
      @NonNull ImageView createResumeIv, @NonNull LinearLayout educationLl,
      @NonNull TextView educationStateTv, @NonNull TextView educationTv,
      @NonNull LinearLayout experienceLl, @NonNull TextView experienceStateTv,
      @NonNull TextView experienceTv, @NonNull RadioButton girlRb, @NonNull RadioButton haveRb,
      @NonNull EditText realNameEt, @NonNull TextView realNameStateTv, @NonNull RadioGroup sexRp,
      @NonNull TextView sexStateTv, @NonNull TextView submitTv, @NonNull RadioButton unHaveRb) {
    this.rootView = rootView;
    this.LlBack = LlBack;
    this.ageLl = ageLl;
    this.ageStateTv = ageStateTv;
    this.ageTv = ageTv;
    this.boyRb = boyRb;
    this.certificateRp = certificateRp;
    this.certificateStateTv = certificateStateTv;
    this.createHitTv = createHitTv;
    this.createResumeIv = createResumeIv;
    this.educationLl = educationLl;
    this.educationStateTv = educationStateTv;
    this.educationTv = educationTv;
    this.experienceLl = experienceLl;
    this.experienceStateTv = experienceStateTv;
    this.experienceTv = experienceTv;
    this.girlRb = girlRb;
    this.haveRb = haveRb;
    this.realNameEt = realNameEt;
    this.realNameStateTv = realNameStateTv;
    this.sexRp = sexRp;
    this.sexStateTv = sexStateTv;
    this.submitTv = submitTv;
    this.unHaveRb = unHaveRb;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the XML root's layout_ attributes are not resolved against any
   * container and the result stays detached.
   */
  @NonNull
  public static ActivityCreateResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is requested as false even with a parent, which then only supplies layout
    // parameters; with true the inflater would return the parent, and bind would search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_create_resume, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateResumeBinding bind(@NonNull View rootView) {
    // Set to each field name just before its lookup, so at a break it already names the view that
    // was null; the label may share this name because Java keeps labels and variables apart.
    String missingId;
    // A null lookup breaks out of this block, skipping the return and landing on the throw;
    // lookups run in field order, so only the first missing ID is reported.
    missingId: {
      missingId = "LlBack";
      // findViewById is generic, so the assignment casts the found view; a view with this ID but
      // of another class throws ClassCastException instead of the missing-view error.
      LinearLayout LlBack = rootView.findViewById(R.id.LlBack);
      if (LlBack == null) {
        break missingId;
      }

      missingId = "ageLl";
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

      missingId = "createHitTv";
      TextView createHitTv = rootView.findViewById(R.id.createHitTv);
      if (createHitTv == null) {
        break missingId;
      }

      missingId = "createResumeIv";
      ImageView createResumeIv = rootView.findViewById(R.id.createResumeIv);
      if (createResumeIv == null) {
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

      // Example: if the layout lacks realNameEt, the seventeen earlier lookups succeed, missingId
      // becomes "realNameEt", the break fires, and the caller gets "Missing required view with ID:
      // realNameEt".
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

      missingId = "submitTv";
      TextView submitTv = rootView.findViewById(R.id.submitTv);
      if (submitTv == null) {
        break missingId;
      }

      missingId = "unHaveRb";
      RadioButton unHaveRb = rootView.findViewById(R.id.unHaveRb);
      if (unHaveRb == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast still requires the view passed to bind
      // to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityCreateResumeBinding((LinearLayout) rootView, LlBack, ageLl, ageStateTv,
          ageTv, boyRb, certificateRp, certificateStateTv, createHitTv, createResumeIv, educationLl,
          educationStateTv, educationTv, experienceLl, experienceStateTv, experienceTv, girlRb,
          haveRb, realNameEt, realNameStateTv, sexRp, sexStateTv, submitTv, unHaveRb);
    }
    // The message carries the Java field name, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
