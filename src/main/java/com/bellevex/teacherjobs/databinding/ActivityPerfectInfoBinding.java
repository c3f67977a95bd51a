/*
 * Gives typed, final references to the seven named child views of the activity_perfect_info layout
 * and to its LinearLayout root. Both inflate overloads build the view tree from that layout and
 * pass it to bind, and bind can also be called on a tree that was built elsewhere. bind looks each
 * view up by ID in a fixed order and returns a binding only when all seven are present; otherwise
 * it throws, naming the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityPerfectInfoBinding implements ViewBinding {
  /**
   * Root view handed to bind and returned unchanged by getRoot; bind casts it to LinearLayout, so
   * a tree whose root is another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RecyclerView postRv;

  @NonNull
  public final LinearLayout schoolLl;

  @NonNull
  public final TextView schoolTv;

  private ActivityPerfectInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView headerIv, @NonNull EditText nameEt, @NonNull TextView nextTv,
      @NonNull RecyclerView postRv, @NonNull LinearLayout schoolLl, @NonNull TextView schoolTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.headerIv = headerIv;
    this.nameEt = nameEt;
    this.nextTv = nextTv;
    this.postRv = postRv;
    this.schoolLl = schoolLl;
    this.schoolTv = schoolTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout parameters from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done by addView below instead, and asking to attach with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfoBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    int id;
    String missingId;
    // Each step records the ID name before its lookup, so a break leaves missingId naming the view
    // that failed; if only schoolTv is absent, six lookups succeed and the message ends in
    // schoolTv.
    missingId: {
      id = R.id.backIv;
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.headerIv;
      missingId = "headerIv";
      ImageView headerIv = rootView.findViewById(id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.nameEt;
      missingId = "nameEt";
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nextTv;
      missingId = "nextTv";
      TextView nextTv = rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.postRv;
      missingId = "postRv";
      RecyclerView postRv = rootView.findViewById(id);
      if (postRv == null) {
        break missingId;
      }

      id = R.id.schoolLl;
      missingId = "schoolLl";
      LinearLayout schoolLl = rootView.findViewById(id);
      if (schoolLl == null) {
        break missingId;
      }

      id = R.id.schoolTv;
      missingId = "schoolTv";
      TextView schoolTv = rootView.findViewById(id);
      if (schoolTv == null) {
        break missingId;
      }

      return new ActivityPerfectInfoBinding((LinearLayout) rootView, backIv, headerIv, nameEt,
          nextTv, postRv, schoolLl, schoolTv);
    }
    // Reached only through a break, with missingId set by the step that broke.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
