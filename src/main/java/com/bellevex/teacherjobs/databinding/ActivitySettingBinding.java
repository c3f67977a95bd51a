/*
 * Wraps the inflated activity_setting layout, whose root is a LinearLayout, and exposes fifteen of
 * its child views as typed final fields, so callers need no findViewById calls of their own.
 * Control enters through either inflate overload, which inflates the layout and passes its root to
 * bind, or through bind directly when the view tree already exists. bind resolves every child by
 * ID under that root and only then calls the private constructor, so any instance that exists
 * holds a non-null reference in every field. A missing child stops binding with a
 * NullPointerException naming the first absent view.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

/**
 * A view binding class for the following layout(s): <ul>
 *   <li>{@code R.layout.activity_setting}</li>
 * </ul>
 * The {@code root} getter always provides the top level view in the associated layout.
 * <p>
 * Variables used in the associated layout(s) are:
 * <dl>
 *   <dt>{@code R.layout.activity_setting}:</dt>
 *   <dd>None</dd>
 * </dl>
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which the ViewBinding interface requires; it is the same
   * object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, so its reference
   * stays fixed for the life of the binding.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llJurisdiction;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llSafe;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llWeChat;

  @NonNull
  public final Switch switchAlert;

  @NonNull
  public final Switch switchWeChat;

  @NonNull
  public final TextView tvIntention;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself does no checks.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout chooseCl, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llAlert, @NonNull LinearLayout llJurisdiction,
      @NonNull LinearLayout llPrivate, @NonNull LinearLayout llSafe, @NonNull LinearLayout llUser,
      @NonNull LinearLayout llWeChat, @NonNull Switch switchAlert, @NonNull Switch switchWeChat,
      @NonNull TextView tvIntention, @NonNull TextView tvLoginOut, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chooseCl = chooseCl;
    this.llAbout = llAbout;
    this.llAlert = llAlert;
    this.llJurisdiction = llJurisdiction;
    this.llPrivate = llPrivate;
    this.llSafe = llSafe;
    this.llUser = llUser;
    this.llWeChat = llWeChat;
    this.switchAlert = switchAlert;
    this.switchWeChat = switchWeChat;
    this.tvIntention = tvIntention;
    this.tvLoginOut = tvLoginOut;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the interface's View return type to LinearLayout through a covariant override, so
   * callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is still passed so the inflater can build
    // layout params for the root, and attaching is done by addView below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required child is missing, the root is already
      // inside parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a missing view can be reported by name.
    String missingId;
    // Every break in this labeled block jumps past the return to the throw, so the only normal
    // exit is a fully built binding.
    missingId: {
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "chooseCl";
      ConstraintLayout chooseCl = rootView.findViewById(R.id.chooseCl);
      if (chooseCl == null) {
        break missingId;
      }

      missingId = "llAbout";
      LinearLayout llAbout = rootView.findViewById(R.id.llAbout);
      if (llAbout == null) {
        break missingId;
      }

      missingId = "llAlert";
      LinearLayout llAlert = rootView.findViewById(R.id.llAlert);
      if (llAlert == null) {
        break missingId;
      }

      missingId = "llJurisdiction";
      LinearLayout llJurisdiction = rootView.findViewById(R.id.llJurisdiction);
      if (llJurisdiction == null) {
        break missingId;
      }

      missingId = "llPrivate";
      LinearLayout llPrivate = rootView.findViewById(R.id.llPrivate);
      if (llPrivate == null) {
        break missingId;
      }

      missingId = "llSafe";
      LinearLayout llSafe = rootView.findViewById(R.id.llSafe);
      if (llSafe == null) {
        break missingId;
      }

      missingId = "llUser";
      LinearLayout llUser = rootView.findViewById(R.id.llUser);
      if (llUser == null) {
        break missingId;
      }

      missingId = "llWeChat";
      LinearLayout llWeChat = rootView.findViewById(R.id.llWeChat);
      if (llWeChat == null) {
        break missingId;
      }

      missingId = "switchAlert";
      Switch switchAlert = rootView.findViewById(R.id.switchAlert);
      if (switchAlert == null) {
        break missingId;
      }

      missingId = "switchWeChat";
      Switch switchWeChat = rootView.findViewById(R.id.switchWeChat);
      if (switchWeChat == null) {
        break missingId;
      }

      missingId = "tvIntention";
      TextView tvIntention = rootView.findViewById(R.id.tvIntention);
      if (tvIntention == null) {
        break missingId;
      }

      missingId = "tvLoginOut";
      TextView tvLoginOut = rootView.findViewById(R.id.tvLoginOut);
      if (tvLoginOut == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewLine";
      // Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, after all children were found.
      return new ActivitySettingBinding((LinearLayout) rootView, backIv, chooseCl, llAbout, llAlert,
          llJurisdiction, llPrivate, llSafe, llUser, llWeChat, switchAlert, switchWeChat, tvIntention,
          tvLoginOut, tvTitle, viewLine);
    }
    // missingId holds the name of the first lookup that failed, in the order above. If llSafe and
    // tvTitle were both absent, the message reads "Missing required view with ID: llSafe".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
