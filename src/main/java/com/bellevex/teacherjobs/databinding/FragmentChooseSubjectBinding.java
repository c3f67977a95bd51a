/*
 * Binds the fragment_choose_subject layout, a LinearLayout root with two RecyclerViews and five
 * text views, to typed public final fields. Either inflate overload inflates the layout and passes
 * its root to bind; bind can also be called directly on an existing tree. bind performs seven
 * lookups in field order, so a tree missing several views is reported by the first of them, and
 * only a tree with all seven yields an instance.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class FragmentChooseSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final RecyclerView rightRv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the seven children in the same order bind finds them; two RecyclerViews and five
   * TextViews share types, so argument order must match or views would be swapped without a
   * compile error.
   */
  private FragmentChooseSubjectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull RecyclerView leftRv, @NonNull TextView leftTv, @NonNull RecyclerView rightRv,
      @NonNull TextView rightTv, @NonNull TextView sureTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.leftRv = leftRv;
    this.leftTv = leftTv;
    this.rightRv = rightRv;
    this.rightTv = rightTv;
    this.sureTv = sureTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_subject, parent, false);
    // Only runs when attachToParent is true, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseSubjectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingName;
    missingId: {
      // A tree missing both leftRv and tvTitle is reported as leftRv, because its lookup comes
      // first.
      id = R.id.cancelTv;
      missingName = "cancelTv";
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.leftRv;
      missingName = "leftRv";
      RecyclerView leftRv = rootView.findViewById(id);
      if (leftRv == null) {
        break missingId;
      }

      id = R.id.leftTv;
      missingName = "leftTv";
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.rightRv;
      missingName = "rightRv";
      RecyclerView rightRv = rootView.findViewById(id);
      if (rightRv == null) {
        break missingId;
      }

      id = R.id.rightTv;
      missingName = "rightTv";
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.sureTv;
      missingName = "sureTv";
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // tvTitle is the last lookup, so its absence is reported only when the six views before it
      // were all found.
      id = R.id.tvTitle;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentChooseSubjectBinding((LinearLayout) rootView, cancelTv, leftRv, leftTv,
          rightRv, rightTv, sureTv, tvTitle);
    }
    // Thrown as NullPointerException rather than returning null, so callers get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
