/*
 * Gives a fragment screen typed access to the views of the fragment_post_experience layout: a root
 * LinearLayout holding education, experience and salary rows with their labels, hints and divider
 * views, five WheelView pickers and a tvNext text view. The inflate overloads turn the layout into
 * a view tree and pass its root to bind. bind looks up each child by id and hands them all to the
 * private constructor in one call. No state is kept beyond the final fields, so each instance
 * stays tied to the one tree it was bound from, and a new tree needs a new bind call.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.bellevex.teacherjobs.R;

/**
 * Every public field is final and set once by the constructor, so the references only point at the
 * tree that was bound; inflating the layout again leaves this object pointing at the old views.
 */
public final class FragmentPostExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LlEducation;

  @NonNull
  public final LinearLayout LlEducationCenter;

  @NonNull
  public final LinearLayout LlExperienceCenter;

  @NonNull
  public final LinearLayout LlSalary;

  @NonNull
  public final LinearLayout LlSalaryCenter;

  @NonNull
  public final LinearLayout experienceLl;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationHint;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExperienceHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSalaryHint;

  @NonNull
  public final View viewEducation;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewExperience;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSalary;

  @NonNull
  public final WheelView wheelViewEducation;

  @NonNull
  public final WheelView wheelViewExperience;

  /**
   * The salary row uses three separate wheels named One, Two and Three. bind looks them up in the
   * order One, Three, Two, which decides which name a missing-view error reports first.
   */
  @NonNull
  public final WheelView wheelViewSalaryOne;

  @NonNull
  public final WheelView wheelViewSalaryThree;

  @NonNull
  public final WheelView wheelViewSalaryTwo;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentPostExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LlEducation, @NonNull LinearLayout LlEducationCenter,
      @NonNull LinearLayout LlExperienceCenter, @NonNull LinearLayout LlSalary,
      @NonNull LinearLayout LlSalaryCenter, @NonNull LinearLayout experienceLl,
      @NonNull TextView tvEducation, @NonNull TextView tvEducationHint,
      @NonNull TextView tvExperience, @NonNull TextView tvExperienceHint, @NonNull TextView tvNext,
      @NonNull TextView tvSalary, @NonNull TextView tvSalaryHint, @NonNull View viewEducation,
      @NonNull View viewEmpty, @NonNull View viewExperience, @NonNull View viewLine,
      @NonNull View viewSalary, @NonNull WheelView wheelViewEducation,
      @NonNull WheelView wheelViewExperience, @NonNull WheelView wheelViewSalaryOne,
      @NonNull WheelView wheelViewSalaryThree, @NonNull WheelView wheelViewSalaryTwo) {
    this.rootView = rootView;
    this.LlEducation = LlEducation;
    this.LlEducationCenter = LlEducationCenter;
    this.LlExperienceCenter = LlExperienceCenter;
    this.LlSalary = LlSalary;
    this.LlSalaryCenter = LlSalaryCenter;
    this.experienceLl = experienceLl;
    this.tvEducation = tvEducation;
    this.tvEducationHint = tvEducationHint;
    this.tvExperience = tvExperience;
    this.tvExperienceHint = tvExperienceHint;
    this.tvNext = tvNext;
    this.tvSalary = tvSalary;
    this.tvSalaryHint = tvSalaryHint;
    this.viewEducation = viewEducation;
    this.viewEmpty = viewEmpty;
    this.viewExperience = viewExperience;
    this.viewLine = viewLine;
    this.viewSalary = viewSalary;
    this.wheelViewEducation = wheelViewEducation;
    this.wheelViewExperience = wheelViewExperience;
    this.wheelViewSalaryOne = wheelViewSalaryOne;
    this.wheelViewSalaryThree = wheelViewSalaryThree;
    this.wheelViewSalaryTwo = wheelViewSalaryTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout_* parameters on the XML root that
   * need a parent are not applied; use the three-argument form when a parent is available.
   */
  @NonNull
  public static FragmentPostExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentPostExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to, so that root is
    // the layout's own top view. Passing true here would make inflate return the parent instead,
    // and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_post_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 23 child views by id in a fixed order and stops at the first one that is missing.
   * findViewById searches the whole subtree, so each id only has to exist somewhere below
   * rootView, not as a direct child; the root itself must be a LinearLayout for the cast at
   * construction.
   */
  @NonNull
  public static FragmentPostExperienceBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block gives a single exit for every missing view: each failed check breaks out
    // to the throw below, while the success path returns from inside the block and never reaches
    // it.
    missingId: {
      missingId = "LlEducation";
      // The reported name is the Java field name, not the resource id. Here they match, but in the
      // list bindings an id such as rv_post is reported as rvPost.
      LinearLayout LlEducation = rootView.findViewById(R.id.LlEducation);
      if (LlEducation == null) {
        break missingId;
      }

      missingId = "LlEducationCenter";
      LinearLayout LlEducationCenter = rootView.findViewById(R.id.LlEducationCenter);
      if (LlEducationCenter == null) {
        break missingId;
      }

      missingId = "LlExperienceCenter";
      LinearLayout LlExperienceCenter = rootView.findViewById(R.id.LlExperienceCenter);
      if (LlExperienceCenter == null) {
        break missingId;
      }

      missingId = "LlSalary";
      LinearLayout LlSalary = rootView.findViewById(R.id.LlSalary);
      if (LlSalary == null) {
        break missingId;
      }

      missingId = "LlSalaryCenter";
      LinearLayout LlSalaryCenter = rootView.findViewById(R.id.LlSalaryCenter);
      if (LlSalaryCenter == null) {
        break missingId;
      }

      missingId = "experienceLl";
      LinearLayout experienceLl = rootView.findViewById(R.id.experienceLl);
      if (experienceLl == null) {
        break missingId;
      }

      missingId = "tvEducation";
      TextView tvEducation = rootView.findViewById(R.id.tvEducation);
      if (tvEducation == null) {
        break missingId;
      }

      missingId = "tvEducationHint";
      TextView tvEducationHint = rootView.findViewById(R.id.tvEducationHint);
      if (tvEducationHint == null) {
        break missingId;
      }

      missingId = "tvExperience";
      TextView tvExperience = rootView.findViewById(R.id.tvExperience);
      if (tvExperience == null) {
        break missingId;
      }

      missingId = "tvExperienceHint";
      TextView tvExperienceHint = rootView.findViewById(R.id.tvExperienceHint);
      if (tvExperienceHint == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tvNext);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvSalary";
      TextView tvSalary = rootView.findViewById(R.id.tvSalary);
      if (tvSalary == null) {
        break missingId;
      }

      missingId = "tvSalaryHint";
      TextView tvSalaryHint = rootView.findViewById(R.id.tvSalaryHint);
      if (tvSalaryHint == null) {
        break missingId;
      }

      missingId = "viewEducation";
      View viewEducation = rootView.findViewById(R.id.viewEducation);
      if (viewEducation == null) {
        break missingId;
      }

      missingId = "viewEmpty";
      View viewEmpty = rootView.findViewById(R.id.viewEmpty);
      if (viewEmpty == null) {
        break missingId;
      }

      missingId = "viewExperience";
      View viewExperience = rootView.findViewById(R.id.viewExperience);
      if (viewExperience == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "viewSalary";
      View viewSalary = rootView.findViewById(R.id.viewSalary);
      if (viewSalary == null) {
        break missingId;
      }

      missingId = "wheelViewEducation";
      // If the layout puts this id on a view that is not a WheelView, the assignment throws
      // ClassCastException instead of reaching the null check.
      WheelView wheelViewEducation = rootView.findViewById(R.id.wheelViewEducation);
      if (wheelViewEducation == null) {
        break missingId;
      }

      missingId = "wheelViewExperience";
      WheelView wheelViewExperience = rootView.findViewById(R.id.wheelViewExperience);
      if (wheelViewExperience == null) {
        break missingId;
      }

      missingId = "wheelViewSalaryOne";
      WheelView wheelViewSalaryOne = rootView.findViewById(R.id.wheelViewSalaryOne);
      if (wheelViewSalaryOne == null) {
        break missingId;
      }

      missingId = "wheelViewSalaryThree";
      WheelView wheelViewSalaryThree = rootView.findViewById(R.id.wheelViewSalaryThree);
      if (wheelViewSalaryThree == null) {
        break missingId;
      }

      missingId = "wheelViewSalaryTwo";
      WheelView wheelViewSalaryTwo = rootView.findViewById(R.id.wheelViewSalaryTwo);
      if (wheelViewSalaryTwo == null) {
        break missingId;
      }

      return new FragmentPostExperienceBinding((LinearLayout) rootView, LlEducation,
          LlEducationCenter, LlExperienceCenter, LlSalary, LlSalaryCenter, experienceLl, tvEducation,
          tvEducationHint, tvExperience, tvExperienceHint, tvNext, tvSalary, tvSalaryHint,
          viewEducation, viewEmpty, viewExperience, viewLine, viewSalary, wheelViewEducation,
          wheelViewExperience, wheelViewSalaryOne, wheelViewSalaryThree, wheelViewSalaryTwo);
    }
    // Runs only after a break, with missingId set to the field whose lookup returned null; for
    // example, if tvNext is absent, the message ends in tvNext and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
