/*
 * Binds the item_message_status layout, whose root is a TextView, and exposes it alongside
 * textButton. bind performs one lookup and returns the instance or throws naming the missing view.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemMessageStatusBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textButton;

  private ItemMessageStatusBinding(@NonNull TextView rootView, @NonNull TextView textButton) {
    this.rootView = rootView;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      // The resource ID is text_button while missingName is "textButton", so the failure message
      // shows the field name.
      id = R.id.text_button;
      missingName = "textButton";
      // A TextView has no children, so this lookup can match only the root; when it does,
      // textButton and rootView refer to the same view.
      TextView textButton = rootView.findViewById(id);
      if (textButton == null) {
        break missingId;
      }

      // The cast requires the root to be a TextView; any other type throws ClassCastException
      // here.
      return new ItemMessageStatusBinding((TextView) rootView, textButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
