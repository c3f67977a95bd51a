/*
 * Binds fragment_post_desc, a LinearLayout root with four TextViews: contentTv, nameTv, tvChange
 * and tvCopy. inflate produces the view tree and bind validates it, returning an instance only
 * when all four are found. The instance holds final references, so binding a new tree means
 * calling bind again and replacing the instance.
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

import com.bellevex.teacherjobs.R;

public final class FragmentPostDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCopy;

  /**
   * Private, so every instance passes through bind's null checks before any field is set.
   */
  private FragmentPostDescBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView nameTv, @NonNull TextView tvChange, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.nameTv = nameTv;
    this.tvChange = tvChange;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only for layout params. The explicit
    // addView below attaches on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_post_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDescBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The checks run contentTv, nameTv, tvChange, tvCopy. If only tvCopy is missing, three lookups
    // succeed, then the fourth sets missingId to "tvCopy" and control jumps past the return to the
    // throw.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        missingId = "contentTv";
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        missingId = "nameTv";
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        missingId = "tvChange";
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        missingId = "tvCopy";
        break missingId;
      }

      // Reached only when all four views exist. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentPostDescBinding((LinearLayout) rootView, contentTv, nameTv, tvChange,
          tvCopy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
