/*
 * Binds the activity_settled layout, whose root is a LinearLayout, to twenty-two typed child views
 * (ImageViews, TextViews, EditTexts and LinearLayouts), each held in a public final field. Either
 * inflate overload inflates the layout and passes its root to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind resolves the children one at a time and calls the
 * private constructor only once every lookup has succeeded, so a constructed binding never holds a
 * null field. The first failed lookup ends binding with a NullPointerException carrying that
 * view's name.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

/**
 * A view binding class for the following layout(s): <ul>
 *   <li>{@code R.layout.activity_settled}</li>
 * </ul>
 * The {@code root} getter always provides the top level view in the associated layout.
 * <p>
 * Variables used in the associated layout(s) are:
 * <dl>
 *   <dt>{@code R.layout.activity_settled}:</dt>
 *   <dd>None</dd>
 * </dl>
 */
public final class ActivitySettledBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot; it is the same object bind received, so a binding
   * made from an existing tree returns that tree's root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are set once in the constructor. The class adds no listeners or state of its
   * own, so the views' content and behavior are configured entirely by the code that uses the
   * binding.
   */
  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView bxDeleteIv;

  @NonNull
  public final ImageView bxIv;

  @NonNull
  public final ImageView idCardFrontDeleteIv;

  @NonNull
  public final ImageView idCardFrontIv;

  @NonNull
  public final ImageView idCardReverseDeleteIv;

  @NonNull
  public final ImageView idCardReverseIv;

  @NonNull
  public final ImageView ivSchool;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final EditText phoneOneEt;

  @NonNull
  public final EditText phoneThreeEt;

  @NonNull
  public final EditText phoneTwoEt;

  @NonNull
  public final TextView schoolAbTv;

  @NonNull
  public final ImageView schoolDeleteIv;

  @NonNull
  public final LinearLayout schoolLl;

  @NonNull
  public final TextView schoolTv;

  @NonNull
  public final TextView schoolTypeTv;

  @NonNull
  public final LinearLayout typeLl;

  @NonNull
  public final ImageView yyDeleteIv;

  @NonNull
  public final ImageView yyIv;

  /**
   * Private, taking one parameter per field plus the root, twenty-three in all, in the order bind
   * supplies them. Adding a view to the layout means adding a field, a parameter, an assignment
   * and a lookup in bind together.
   */
  private ActivitySettledBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLl,
      @NonNull TextView addressTv, @NonNull ImageView backIv, @NonNull ImageView bxDeleteIv,
      @NonNull ImageView bxIv, @NonNull ImageView idCardFrontDeleteIv,
      @NonNull ImageView idCardFrontIv, @NonNull ImageView idCardReverseDeleteIv,
      @NonNull ImageView idCardReverseIv, @NonNull ImageView ivSchool, @NonNull TextView nextTv,
      @NonNull EditText phoneOneEt, @NonNull EditText phoneThreeEt, @NonNull EditText phoneTwoEt,
      @NonNull TextView schoolAbTv, @NonNull ImageView schoolDeleteIv,
      @NonNull LinearLayout schoolLl, @NonNull TextView schoolTv, @NonNull TextView schoolTypeTv,
      @NonNull LinearLayout typeLl, @NonNull ImageView yyDeleteIv, @NonNull ImageView yyIv) {
    this.rootView = rootView;
    this.addressLl = addressLl;
    this.addressTv = addressTv;
    this.backIv = backIv;
    this.bxDeleteIv = bxDeleteIv;
    this.bxIv = bxIv;
    this.idCardFrontDeleteIv = idCardFrontDeleteIv;
    this.idCardFrontIv = idCardFrontIv;
    this.idCardReverseDeleteIv = idCardReverseDeleteIv;
    this.idCardReverseIv = idCardReverseIv;
    this.ivSchool = ivSchool;
    this.nextTv = nextTv;
    this.phoneOneEt = phoneOneEt;
    this.phoneThreeEt = phoneThreeEt;
    this.phoneTwoEt = phoneTwoEt;
    this.schoolAbTv = schoolAbTv;
    this.schoolDeleteIv = schoolDeleteIv;
    this.schoolLl = schoolLl;
    this.schoolTv = schoolTv;
    this.schoolTypeTv = schoolTypeTv;
    this.typeLl = typeLl;
    this.yyDeleteIv = yyDeleteIv;
    this.yyIv = yyIv;
  }

  /**
   * Covariant override: narrows ViewBinding's View return type to LinearLayout, so callers can use
   * the root's concrete type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is passed only so the inflater can build
    // layout params for the root, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_settled, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. Attaching happens before bind, so
      // if a child lookup then fails, the root is already in parent when the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a missing view can be reported by name.
    String missingId;
    // Lookups follow the constructor's parameter order, which is alphabetical by name, so
    // phoneThreeEt is checked before phoneTwoEt. If only phoneTwoEt were missing, the message
    // would name it; if both were missing, it would name phoneThreeEt.
    missingId: {
      missingId = "addressLl";
      LinearLayout addressLl = rootView.findViewById(R.id.addressLl);
      if (addressLl == null) {
        break missingId;
      }

      missingId = "addressTv";
      TextView addressTv = rootView.findViewById(R.id.addressTv);
      if (addressTv == null) {
        break missingId;
      }

      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "bxDeleteIv";
      ImageView bxDeleteIv = rootView.findViewById(R.id.bxDeleteIv);
      if (bxDeleteIv == null) {
        break missingId;
      }

      missingId = "bxIv";
      ImageView bxIv = rootView.findViewById(R.id.bxIv);
      if (bxIv == null) {
        break missingId;
      }

      missingId = "idCardFrontDeleteIv";
      ImageView idCardFrontDeleteIv = rootView.findViewById(R.id.idCardFrontDeleteIv);
      if (idCardFrontDeleteIv == null) {
        break missingId;
      }

      missingId = "idCardFrontIv";
      ImageView idCardFrontIv = rootView.findViewById(R.id.idCardFrontIv);
      if (idCardFrontIv == null) {
        break missingId;
      }

      missingId = "idCardReverseDeleteIv";
      ImageView idCardReverseDeleteIv = rootView.findViewById(R.id.idCardReverseDeleteIv);
      if (idCardReverseDeleteIv == null) {
        break missingId;
      }

      missingId = "idCardReverseIv";
      ImageView idCardReverseIv = rootView.findViewById(R.id.idCardReverseIv);
      if (idCardReverseIv == null) {
        break missingId;
      }

      missingId = "ivSchool";
      ImageView ivSchool = rootView.findViewById(R.id.ivSchool);
      if (ivSchool == null) {
        break missingId;
      }

      missingId = "nextTv";
      TextView nextTv = rootView.findViewById(R.id.nextTv);
      if (nextTv == null) {
        break missingId;
      }

      // A view hidden with visibility GONE still satisfies its lookup, since findViewById walks
      // the view tree regardless of visibility; only a view absent from the layout fails.
      missingId = "phoneOneEt";
      EditText phoneOneEt = rootView.findViewById(R.id.phoneOneEt);
      if (phoneOneEt == null) {
        break missingId;
      }

      missingId = "phoneThreeEt";
      EditText phoneThreeEt = rootView.findViewById(R.id.phoneThreeEt);
      if (phoneThreeEt == null) {
        break missingId;
      }

      missingId = "phoneTwoEt";
      EditText phoneTwoEt = rootView.findViewById(R.id.phoneTwoEt);
      if (phoneTwoEt == null) {
        break missingId;
      }

      missingId = "schoolAbTv";
      TextView schoolAbTv = rootView.findViewById(R.id.schoolAbTv);
      if (schoolAbTv == null) {
        break missingId;
      }

      missingId = "schoolDeleteIv";
      ImageView schoolDeleteIv = rootView.findViewById(R.id.schoolDeleteIv);
      if (schoolDeleteIv == null) {
        break missingId;
      }

      missingId = "schoolLl";
      LinearLayout schoolLl = rootView.findViewById(R.id.schoolLl);
      if (schoolLl == null) {
        break missingId;
      }

      missingId = "schoolTv";
      TextView schoolTv = rootView.findViewById(R.id.schoolTv);
      if (schoolTv == null) {
        break missingId;
      }

      missingId = "schoolTypeTv";
      TextView schoolTypeTv = rootView.findViewById(R.id.schoolTypeTv);
      if (schoolTypeTv == null) {
        break missingId;
      }

      missingId = "typeLl";
      LinearLayout typeLl = rootView.findViewById(R.id.typeLl);
      if (typeLl == null) {
        break missingId;
      }

      missingId = "yyDeleteIv";
      ImageView yyDeleteIv = rootView.findViewById(R.id.yyDeleteIv);
      if (yyDeleteIv == null) {
        break missingId;
      }

      // Last lookup; once it passes, all twenty-two children are known to be non-null.
      missingId = "yyIv";
      ImageView yyIv = rootView.findViewById(R.id.yyIv);
      if (yyIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ActivitySettledBinding((LinearLayout) rootView, addressLl, addressTv, backIv,
          bxDeleteIv, bxIv, idCardFrontDeleteIv, idCardFrontIv, idCardReverseDeleteIv,
          idCardReverseIv, ivSchool, nextTv, phoneOneEt, phoneThreeEt, phoneTwoEt, schoolAbTv,
          schoolDeleteIv, schoolLl, schoolTv, schoolTypeTv, typeLl, yyDeleteIv, yyIv);
    }
    // missingId holds the name set just before the failing lookup: with schoolLl absent, the
    // message reads "Missing required view with ID: schoolLl", even if later views such as typeLl
    // are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
