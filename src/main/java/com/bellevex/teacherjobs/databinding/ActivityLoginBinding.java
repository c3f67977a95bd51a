/*
 * Wraps the activity_login layout and holds its root LinearLayout and ten child views, three
 * images and seven text views, as final fields. Both inflate overloads end in bind. bind resolves
 * every child once, in the same order as the constructor parameters, and builds the binding only
 * after all of them are found. A layout missing any of these IDs fails at once with an exception
 * that names the first one absent.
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
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final TextView loginCodeTv;

  @NonNull
  public final TextView loginPhoneTv;

  @NonNull
  public final TextView phoneAgreementTv;

  @NonNull
  public final TextView phoneHintTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView weChatIv;

  @NonNull
  public final TextView weChatTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView closeIv, @NonNull TextView goTv, @NonNull TextView loginCodeTv,
      @NonNull TextView loginPhoneTv, @NonNull TextView phoneAgreementTv,
      @NonNull TextView phoneHintTv, @NonNull TextView phoneTv, @NonNull ImageView weChatIv,
      @NonNull TextView weChatTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.closeIv = closeIv;
    this.goTv = goTv;
    this.loginCodeTv = loginCodeTv;
    this.loginPhoneTv = loginPhoneTv;
    this.phoneAgreementTv = phoneAgreementTv;
    this.phoneHintTv = phoneHintTv;
    this.phoneTv = phoneTv;
    this.weChatIv = weChatIv;
    this.weChatTv = weChatTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done by hand below, so root
    // is always the inflated view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    String missingId;
    // A failed lookup breaks out to the throw after this labeled block, and missingId still holds
    // the name assigned just before it; if every view through phoneTv exists but weChatIv does
    // not, the error names "weChatIv".
    missingId: {
      missingId = "backIv";
      // A view that exists with this ID but is not an ImageView throws ClassCastException here
      // instead of the missing-view error.
      ImageView backIv = (ImageView) rootView.findViewById(R.id.backIv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "closeIv";
      ImageView closeIv = (ImageView) rootView.findViewById(R.id.closeIv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "goTv";
      TextView goTv = (TextView) rootView.findViewById(R.id.goTv);
      if (goTv == null) {
        break missingId;
      }

      missingId = "loginCodeTv";
      TextView loginCodeTv = (TextView) rootView.findViewById(R.id.loginCodeTv);
      if (loginCodeTv == null) {
        break missingId;
      }

      missingId = "loginPhoneTv";
      TextView loginPhoneTv = (TextView) rootView.findViewById(R.id.loginPhoneTv);
      if (loginPhoneTv == null) {
        break missingId;
      }

      missingId = "phoneAgreementTv";
      TextView phoneAgreementTv = (TextView) rootView.findViewById(R.id.phoneAgreementTv);
      if (phoneAgreementTv == null) {
        break missingId;
      }

      missingId = "phoneHintTv";
      TextView phoneHintTv = (TextView) rootView.findViewById(R.id.phoneHintTv);
      if (phoneHintTv == null) {
        break missingId;
      }

      missingId = "phoneTv";
      TextView phoneTv = (TextView) rootView.findViewById(R.id.phoneTv);
      if (phoneTv == null) {
        break missingId;
      }

      missingId = "weChatIv";
      ImageView weChatIv = (ImageView) rootView.findViewById(R.id.weChatIv);
      if (weChatIv == null) {
        break missingId;
      }

      missingId = "weChatTv";
      TextView weChatTv = (TextView) rootView.findViewById(R.id.weChatTv);
      if (weChatTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, and the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, backIv, closeIv, goTv, loginCodeTv,
          loginPhoneTv, phoneAgreementTv, phoneHintTv, phoneTv, weChatIv, weChatTv);
    }
    // The name is joined to a fixed prefix, so a missing closeIv gives "Missing required view with
    // ID: closeIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
