/*
 * Wraps the inflated fragment_toc_message layout, whose root is a LinearLayout, with references to
 * eight child views: two RelativeLayouts, three ImageViews, two TextViews and a LinearLayout.
 * Construction goes only through bind, called directly or via inflate. bind either returns an
 * object with all eight views set or throws naming the first one it could not find. The IDs match
 * the field names one for one, so an error message can be searched in the layout XML as is.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class FragmentTocMessageBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, not a ConstraintLayout as in three of the other bindings, so
   * getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIv;

  /**
   * Looked up as a LinearLayout; if the layout gives this ID to any other ViewGroup type, bind
   * throws ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView interactionMessageIv;

  @NonNull
  public final TextView interactionMessageRedTv;

  /**
   * Held as a RelativeLayout, and the lookup in bind requires that class or a subclass of it.
   */
  @NonNull
  public final RelativeLayout interactionMessageRv;

  @NonNull
  public final ImageView sendMessageIv;

  @NonNull
  public final TextView sendMessageRedTv;

  @NonNull
  public final RelativeLayout sendMessageRv;

  private FragmentTocMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIv,
      @NonNull LinearLayout fragmentContainer, @NonNull ImageView interactionMessageIv,
      @NonNull TextView interactionMessageRedTv, @NonNull RelativeLayout interactionMessageRv,
      @NonNull ImageView sendMessageIv, @NonNull TextView sendMessageRedTv,
      @NonNull RelativeLayout sendMessageRv) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.fragmentContainer = fragmentContainer;
    this.interactionMessageIv = interactionMessageIv;
    this.interactionMessageRedTv = interactionMessageRedTv;
    this.interactionMessageRv = interactionMessageRv;
    this.sendMessageIv = sendMessageIv;
    this.sendMessageRedTv = sendMessageRedTv;
    this.sendMessageRv = sendMessageRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTocMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTocMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation and the inflated root is returned.
    // addView runs afterwards if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_toc_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTocMessageBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned before each of the eight lookups, so after a break it holds exactly
    // the failed name; for example, "sendMessageRv" if only the last lookup returned null.
    missing: {
      missingId = "clearIv";
      ImageView clearIv = rootView.findViewById(R.id.clearIv);
      if (clearIv == null) {
        break missing;
      }

      missingId = "fragmentContainer";
      LinearLayout fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
      if (fragmentContainer == null) {
        break missing;
      }

      missingId = "interactionMessageIv";
      ImageView interactionMessageIv = rootView.findViewById(R.id.interactionMessageIv);
      if (interactionMessageIv == null) {
        break missing;
      }

      missingId = "interactionMessageRedTv";
      TextView interactionMessageRedTv = rootView.findViewById(R.id.interactionMessageRedTv);
      if (interactionMessageRedTv == null) {
        break missing;
      }

      missingId = "interactionMessageRv";
      RelativeLayout interactionMessageRv = rootView.findViewById(R.id.interactionMessageRv);
      if (interactionMessageRv == null) {
        break missing;
      }

      missingId = "sendMessageIv";
      ImageView sendMessageIv = rootView.findViewById(R.id.sendMessageIv);
      if (sendMessageIv == null) {
        break missing;
      }

      missingId = "sendMessageRedTv";
      TextView sendMessageRedTv = rootView.findViewById(R.id.sendMessageRedTv);
      if (sendMessageRedTv == null) {
        break missing;
      }

      missingId = "sendMessageRv";
      RelativeLayout sendMessageRv = rootView.findViewById(R.id.sendMessageRv);
      if (sendMessageRv == null) {
        break missing;
      }

      // Every local here has been null-checked above, matching the NonNull annotations on the
      // constructor parameters.
      return new FragmentTocMessageBinding((LinearLayout) rootView, clearIv, fragmentContainer,
          interactionMessageIv, interactionMessageRedTv, interactionMessageRv, sendMessageIv,
          sendMessageRedTv, sendMessageRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
