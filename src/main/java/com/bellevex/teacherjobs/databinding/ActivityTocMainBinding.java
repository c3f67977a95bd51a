/*
 * Binds the activity_toc_main layout to typed fields: a LinearLayout root, two LinearLayouts, two
 * ConstraintLayouts, four ImageViews and two TextViews. inflate builds the view tree and delegates
 * to bind, which looks up all ten views by ID. bind calls the private constructor only when each
 * view is found. The fields are final and set once, so the binding stays tied to the one tree it
 * was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityTocMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final LinearLayout fragmentLl;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final ImageView mineIv;

  @NonNull
  public final ImageView postIv;

  @NonNull
  public final ImageView schoolIv;

  @NonNull
  public final TextView textMineSort;

  @NonNull
  public final TextView textSort;

  /**
   * Takes every view already resolved by bind; nothing here checks for null, so the checks in bind
   * are what keep the fields non-null.
   */
  private ActivityTocMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clMine,
      @NonNull LinearLayout fragmentLl, @NonNull ImageView messageIv, @NonNull ImageView mineIv,
      @NonNull ImageView postIv, @NonNull ImageView schoolIv, @NonNull TextView textMineSort,
      @NonNull TextView textSort) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.clMessage = clMessage;
    this.clMine = clMine;
    this.fragmentLl = fragmentLl;
    this.messageIv = messageIv;
    this.mineIv = mineIv;
    this.postIv = postIv;
    this.schoolIv = schoolIv;
    this.textMineSort = textMineSort;
    this.textSort = textSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTocMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTocMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; the explicit addView below does the
    // attaching, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_toc_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTocMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      id = R.id.bottomLl;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.clMessage;
      // findViewById is generic over its return type, so a view with this ID of another class
      // fails with ClassCastException at this assignment rather than yielding null.
      ConstraintLayout clMessage = rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.clMine;
      ConstraintLayout clMine = rootView.findViewById(id);
      if (clMine == null) {
        break missingId;
      }

      id = R.id.fragmentLl;
      LinearLayout fragmentLl = rootView.findViewById(id);
      if (fragmentLl == null) {
        break missingId;
      }

      id = R.id.messageIv;
      ImageView messageIv = rootView.findViewById(id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.mineIv;
      ImageView mineIv = rootView.findViewById(id);
      if (mineIv == null) {
        break missingId;
      }

      id = R.id.postIv;
      ImageView postIv = rootView.findViewById(id);
      if (postIv == null) {
        break missingId;
      }

      id = R.id.schoolIv;
      ImageView schoolIv = rootView.findViewById(id);
      if (schoolIv == null) {
        break missingId;
      }

      // The two TextViews are looked up last, so a layout missing one of them reaches this point
      // only after all eight earlier views were found.
      id = R.id.textMineSort;
      TextView textMineSort = rootView.findViewById(id);
      if (textMineSort == null) {
        break missingId;
      }

      id = R.id.textSort;
      TextView textSort = rootView.findViewById(id);
      if (textSort == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a tree whose top view is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ActivityTocMainBinding((LinearLayout) rootView, bottomLl, clMessage, clMine,
          fragmentLl, messageIv, mineIv, postIv, schoolIv, textMineSort, textSort);
    }
    // The ID is turned back into its resource entry name, so a tree lacking only textSort gives
    // "Missing required view with ID: textSort".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
