/*
 * Binds the item_feedback_picture_add layout, a RelativeLayout root with two ImageViews. The
 * inflate overloads create the tree and call bind. bind finds both images by id and returns a
 * holder whose fields are fixed at construction.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemFeedbackPictureAddBinding implements ViewBinding {
  /**
   * Exposed via getRoot. bind casts its argument to RelativeLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView pictureIv;

  private ItemFeedbackPictureAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteIv, @NonNull ImageView pictureIv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.pictureIv = pictureIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackPictureAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackPictureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below, so parent only supplies layout
    // parameters. addView with a null parent throws NullPointerException when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_feedback_picture_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackPictureAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    String missingId;
    // deleteIv is checked before pictureIv. When both are absent the exception names "deleteIv",
    // because the first null breaks out of the block with missingId set to it.
    missingId: {
      missingId = "deleteIv";
      ImageView deleteIv = rootView.findViewById(R.id.deleteIv);
      if (deleteIv == null) {
        break missingId;
      }

      missingId = "pictureIv";
      ImageView pictureIv = rootView.findViewById(R.id.pictureIv);
      if (pictureIv == null) {
        break missingId;
      }

      return new ItemFeedbackPictureAddBinding((RelativeLayout) rootView, deleteIv, pictureIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
