/*
 * Binds the activity_add_post_desc layout, whose ConstraintLayout root holds a back image, a
 * nested ConstraintLayout, a content edit field, a see icon and label, hint, counter, save and
 * title labels, and a background view. Both inflate methods route to bind, which resolves the ten
 * children by id and only then calls the private constructor, so a built instance never holds a
 * null view. The fields are final and public, so callers read the views directly after
 * construction and cannot reassign them.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityAddPostDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final TextView tvDescHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final View viewBg;

  private ActivityAddPostDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConstraintLayout chooseCl, @NonNull EditText etContent,
      @NonNull ImageView ivSee, @NonNull TextView tvDescHint, @NonNull TextView tvNum,
      @NonNull TextView tvSave, @NonNull TextView tvSee, @NonNull TextView tvSelectTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chooseCl = chooseCl;
    this.etContent = etContent;
    this.ivSee = ivSee;
    this.tvDescHint = tvDescHint;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvSee = tvSee;
    this.tvSelectTitle = tvSelectTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPostDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPostDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout parameters for the root, but the
    // false argument stops it attaching; attaching is done below only on request, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_post_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPostDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingName;
    // Lookups run in the listed order, alphabetical by field name, and stop at the first missing
    // id: if tvNum and tvSee were both absent, the exception would name tvNum only, and tvSave
    // onwards would never be searched.
    missingId: {
      missingName = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingName = "chooseCl";
      ConstraintLayout chooseCl = rootView.findViewById(R.id.chooseCl);
      if (chooseCl == null) {
        break missingId;
      }

      missingName = "etContent";
      EditText etContent = rootView.findViewById(R.id.etContent);
      if (etContent == null) {
        break missingId;
      }

      missingName = "ivSee";
      ImageView ivSee = rootView.findViewById(R.id.ivSee);
      if (ivSee == null) {
        break missingId;
      }

      missingName = "tvDescHint";
      TextView tvDescHint = rootView.findViewById(R.id.tvDescHint);
      if (tvDescHint == null) {
        break missingId;
      }

      missingName = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tvNum);
      if (tvNum == null) {
        break missingId;
      }

      missingName = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      missingName = "tvSee";
      TextView tvSee = rootView.findViewById(R.id.tvSee);
      if (tvSee == null) {
        break missingId;
      }

      missingName = "tvSelectTitle";
      TextView tvSelectTitle = rootView.findViewById(R.id.tvSelectTitle);
      if (tvSelectTitle == null) {
        break missingId;
      }

      missingName = "viewBg";
      View viewBg = rootView.findViewById(R.id.viewBg);
      if (viewBg == null) {
        break missingId;
      }

      return new ActivityAddPostDescBinding((ConstraintLayout) rootView, backIv, chooseCl, etContent,
          ivSee, tvDescHint, tvNum, tvSave, tvSee, tvSelectTitle, viewBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
