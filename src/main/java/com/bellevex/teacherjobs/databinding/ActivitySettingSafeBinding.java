/*
 * Binds the activity_setting_safe layout, whose root is a LinearLayout, to nine typed child views
 * held in public final fields. Either inflate overload inflates the layout and passes the root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up the children one
 * by one under that root and calls the private constructor only after all nine are found, so no
 * field of a constructed binding is null. The first failed lookup ends binding with a
 * NullPointerException carrying that view's name.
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

/**
 * A view binding class for the following layout(s): <ul>
 *   <li>{@code R.layout.activity_setting_safe}</li>
 * </ul>
 * The {@code root} getter always provides the top level view in the associated layout.
 * <p>
 * Variables used in the associated layout(s) are:
 * <dl>
 *   <dt>{@code R.layout.activity_setting_safe}:</dt>
 *   <dd>None</dd>
 * </dl>
 */
public final class ActivitySettingSafeBinding implements ViewBinding {
  /**
   * The same object handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout chooseCl;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWeChat;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final View viewLine;

  /**
   * Private, with parameters in the same order bind supplies them; adding a view means adding a
   * field, a parameter, an assignment and a lookup together.
   */
  private ActivitySettingSafeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout chooseCl, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llWeChat, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle, @NonNull TextView tvWeChat, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chooseCl = chooseCl;
    this.llLogout = llLogout;
    this.llPhone = llPhone;
    this.llWeChat = llWeChat;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvWeChat = tvWeChat;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout params, and attaching is done
    // by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSafeBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a missing view can be reported by name.
    String missingId;
    // Every break leaves this labeled block for the throw below, so the return inside is the only
    // normal exit.
    missingId: {
      // IDs such as backIv, chooseCl, tvTitle and viewLine also appear in the other setting
      // bindings; findViewById searches only under this rootView, so matching IDs in other layouts
      // do not interfere.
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

      missingId = "llLogout";
      LinearLayout llLogout = rootView.findViewById(R.id.llLogout);
      if (llLogout == null) {
        break missingId;
      }

      missingId = "llPhone";
      LinearLayout llPhone = rootView.findViewById(R.id.llPhone);
      if (llPhone == null) {
        break missingId;
      }

      missingId = "llWeChat";
      LinearLayout llWeChat = rootView.findViewById(R.id.llWeChat);
      if (llWeChat == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvWeChat";
      TextView tvWeChat = rootView.findViewById(R.id.tvWeChat);
      if (tvWeChat == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout, and any other root type throws ClassCastException.
      return new ActivitySettingSafeBinding((LinearLayout) rootView, backIv, chooseCl, llLogout,
          llPhone, llWeChat, tvPhone, tvTitle, tvWeChat, viewLine);
    }
    // Names the first failed lookup in the order above: with both llPhone and tvWeChat missing,
    // the message is "Missing required view with ID: llPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
