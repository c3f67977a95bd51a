/*
 * Ties the activity_tob_main layout to typed final fields: a LinearLayout root, two LinearLayouts
 * and five ImageViews. inflate builds the view tree from the layout and hands it to bind; bind can
 * also wrap a tree that already exists. bind searches for the seven views in a fixed order and
 * throws at the first one absent. Each field is therefore set once, in the constructor, and is
 * never null afterwards.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityTobMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout fragmentLl;

  @NonNull
  public final ImageView interviewIv;

  @NonNull
  public final ImageView mineIv;

  @NonNull
  public final ImageView postIv;

  @NonNull
  public final ImageView recruitTeacherIv;

  @NonNull
  public final ImageView resumeIv;

  private ActivityTobMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout fragmentLl, @NonNull ImageView interviewIv, @NonNull ImageView mineIv,
      @NonNull ImageView postIv, @NonNull ImageView recruitTeacherIv, @NonNull ImageView resumeIv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.fragmentLl = fragmentLl;
    this.interviewIv = interviewIv;
    this.mineIv = mineIv;
    this.postIv = postIv;
    this.recruitTeacherIv = recruitTeacherIv;
    this.resumeIv = resumeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, typed by the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityTobMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches and gives the root no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTobMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent supply layout
    // params while this method controls attaching; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_tob_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTobMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is not found.
    int id;
    missingId: {
      id = R.id.bottomLl;
      // findViewById searches the root and its descendants and returns null when no view has this
      // ID.
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.fragmentLl;
      LinearLayout fragmentLl = rootView.findViewById(id);
      if (fragmentLl == null) {
        break missingId;
      }

      id = R.id.interviewIv;
      ImageView interviewIv = rootView.findViewById(id);
      if (interviewIv == null) {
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

      id = R.id.recruitTeacherIv;
      ImageView recruitTeacherIv = rootView.findViewById(id);
      if (recruitTeacherIv == null) {
        break missingId;
      }

      id = R.id.resumeIv;
      ImageView resumeIv = rootView.findViewById(id);
      if (resumeIv == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a LinearLayout; any other view type throws
      // ClassCastException, even when all seven children are found.
      return new ActivityTobMainBinding((LinearLayout) rootView, bottomLl, fragmentLl, interviewIv,
          mineIv, postIv, recruitTeacherIv, resumeIv);
    }
    // For a tree missing both mineIv and postIv, the message reads "Missing required view with ID:
    // mineIv", the one that comes first in lookup order.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
