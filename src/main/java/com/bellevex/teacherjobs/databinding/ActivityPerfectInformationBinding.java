/*
 * Gives typed, final references to the eighteen named child views of the
 * activity_perfect_information layout (seven LinearLayouts, three RecyclerViews, three ImageViews
 * and five TextViews) plus its LinearLayout root. The inflate overloads build the tree from that
 * layout and pass it to bind. bind finds each view by ID in the declared field order and either
 * returns a binding holding all eighteen or throws, naming the first one that is absent. The
 * fields are set once in the private constructor, so a binding keeps pointing at the same view
 * objects for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityPerfectInformationBinding implements ViewBinding {
  /**
   * Root handed to bind; because bind casts it, this layout's root must be a LinearLayout or
   * binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LlBack;

  @NonNull
  public final LinearLayout certificateLl;

  @NonNull
  public final RecyclerView certificateRv;

  @NonNull
  public final LinearLayout educationLl;

  @NonNull
  public final RecyclerView educationRv;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final LinearLayout introductionLl;

  @NonNull
  public final TextView introductionTv;

  @NonNull
  public final TextView perfectHitTv;

  @NonNull
  public final ImageView perfectIv;

  @NonNull
  public final ImageView perfectRightIv;

  @NonNull
  public final TextView returnTv;

  @NonNull
  public final LinearLayout salaryLl;

  @NonNull
  public final TextView salaryTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final LinearLayout workLl;

  @NonNull
  public final RecyclerView workRv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is what lets
   * each field be marked non-null.
   */
  private ActivityPerfectInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LlBack, @NonNull LinearLayout certificateLl,
      @NonNull RecyclerView certificateRv, @NonNull LinearLayout educationLl,
      @NonNull RecyclerView educationRv, @NonNull ImageView headerIv,
      @NonNull LinearLayout headerLl, @NonNull LinearLayout introductionLl,
      @NonNull TextView introductionTv, @NonNull TextView perfectHitTv,
      @NonNull ImageView perfectIv, @NonNull ImageView perfectRightIv, @NonNull TextView returnTv,
      @NonNull LinearLayout salaryLl, @NonNull TextView salaryTv, @NonNull TextView saveTv,
      @NonNull LinearLayout workLl, @NonNull RecyclerView workRv) {
    this.rootView = rootView;
    this.LlBack = LlBack;
    this.certificateLl = certificateLl;
    this.certificateRv = certificateRv;
    this.educationLl = educationLl;
    this.educationRv = educationRv;
    this.headerIv = headerIv;
    this.headerLl = headerLl;
    this.introductionLl = introductionLl;
    this.introductionTv = introductionTv;
    this.perfectHitTv = perfectHitTv;
    this.perfectIv = perfectIv;
    this.perfectRightIv = perfectRightIv;
    this.returnTv = returnTv;
    this.salaryLl = salaryLl;
    this.salaryTv = salaryTv;
    this.saveTv = saveTv;
    this.workLl = workLl;
    this.workRv = workRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left without container layout parameters and unattached, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the root gets layout
    // parameters from parent either way; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_perfect_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInformationBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    int id;
    String missingId;
    // Labelled block acting as an early exit: any null lookup breaks straight to the throw below
    // and skips the rest. Because missingId is updated before each lookup, only the first absent
    // view in this order is reported; with both salaryTv and workRv missing, the message names
    // salaryTv, since it is checked first.
    missingId: {
      id = R.id.LlBack;
      missingId = "LlBack";
      // findViewById also matches the root itself and searches every descendant, so these views
      // may sit at any depth under rootView.
      LinearLayout LlBack = rootView.findViewById(id);
      if (LlBack == null) {
        break missingId;
      }

      id = R.id.certificateLl;
      missingId = "certificateLl";
      LinearLayout certificateLl = rootView.findViewById(id);
      if (certificateLl == null) {
        break missingId;
      }

      id = R.id.certificateRv;
      missingId = "certificateRv";
      RecyclerView certificateRv = rootView.findViewById(id);
      if (certificateRv == null) {
        break missingId;
      }

      id = R.id.educationLl;
      missingId = "educationLl";
      LinearLayout educationLl = rootView.findViewById(id);
      if (educationLl == null) {
        break missingId;
      }

      id = R.id.educationRv;
      missingId = "educationRv";
      RecyclerView educationRv = rootView.findViewById(id);
      if (educationRv == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so this is the same ID integer the perfect-info
      // binding uses for headerIv; the search is limited to rootView's tree, so only this layout's
      // view is found.
      id = R.id.headerIv;
      missingId = "headerIv";
      ImageView headerIv = rootView.findViewById(id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.headerLl;
      missingId = "headerLl";
      LinearLayout headerLl = rootView.findViewById(id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.introductionLl;
      missingId = "introductionLl";
      LinearLayout introductionLl = rootView.findViewById(id);
      if (introductionLl == null) {
        break missingId;
      }

      id = R.id.introductionTv;
      missingId = "introductionTv";
      TextView introductionTv = rootView.findViewById(id);
      if (introductionTv == null) {
        break missingId;
      }

      id = R.id.perfectHitTv;
      missingId = "perfectHitTv";
      TextView perfectHitTv = rootView.findViewById(id);
      if (perfectHitTv == null) {
        break missingId;
      }

      id = R.id.perfectIv;
      missingId = "perfectIv";
      ImageView perfectIv = rootView.findViewById(id);
      if (perfectIv == null) {
        break missingId;
      }

      id = R.id.perfectRightIv;
      missingId = "perfectRightIv";
      ImageView perfectRightIv = rootView.findViewById(id);
      if (perfectRightIv == null) {
        break missingId;
      }

      id = R.id.returnTv;
      missingId = "returnTv";
      TextView returnTv = rootView.findViewById(id);
      if (returnTv == null) {
        break missingId;
      }

      id = R.id.salaryLl;
      missingId = "salaryLl";
      LinearLayout salaryLl = rootView.findViewById(id);
      if (salaryLl == null) {
        break missingId;
      }

      id = R.id.salaryTv;
      missingId = "salaryTv";
      TextView salaryTv = rootView.findViewById(id);
      if (salaryTv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      missingId = "saveTv";
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.workLl;
      missingId = "workLl";
      LinearLayout workLl = rootView.findViewById(id);
      if (workLl == null) {
        break missingId;
      }

      id = R.id.workRv;
      missingId = "workRv";
      RecyclerView workRv = rootView.findViewById(id);
      if (workRv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; argument order must match the
      // constructor's parameter order, since several neighbours share a type and a swap would
      // still compile.
      return new ActivityPerfectInformationBinding((LinearLayout) rootView, LlBack, certificateLl,
          certificateRv, educationLl, educationRv, headerIv, headerLl, introductionLl,
          introductionTv, perfectHitTv, perfectIv, perfectRightIv, returnTv, salaryLl, salaryTv,
          saveTv, workLl, workRv);
    }
    // Reached only through a break; the message is the fixed prefix followed by the name recorded
    // in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
