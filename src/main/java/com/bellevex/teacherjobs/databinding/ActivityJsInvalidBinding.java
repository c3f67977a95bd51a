/*
 * Wraps the activity_js_invalid layout and holds its root LinearLayout, a nested LinearLayout and
 * a WebView. inflate builds the view tree and passes it to bind, and bind looks up both children
 * before it constructs the binding.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityJsInvalidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final WebView webview;

  private ActivityJsInvalidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull WebView webview) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_js_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsInvalidBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    String missingId;
    missingId: {
      missingId = "llParent";
      // The resource ID is ll_parent while missingId is the field name, so a failure here reports
      // "llParent" rather than the ID name from the layout.
      LinearLayout llParent = (LinearLayout) rootView.findViewById(R.id.ll_parent);
      if (llParent == null) {
        break missingId;
      }

      missingId = "webview";
      // The cast throws ClassCastException if the view with this ID is not a WebView.
      WebView webview = (WebView) rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityJsInvalidBinding((LinearLayout) rootView, llParent, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
