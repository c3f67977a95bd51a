/*
 * Binds the layout_smartrefresh_footer layout: a LinearLayout root with a LoadingImageView and a
 * message text. inflate builds the tree and delegates to bind, which confirms both children exist
 * before constructing the binding, so neither public field is null once an instance exists.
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
import com.bellevex.teacherjobs.views.loadingview.LoadingImageView;

public final class LayoutSmartrefreshFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingImageView imageView;

    @NonNull
    public final TextView tvMessage;

    private LayoutSmartrefreshFooterBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingImageView imageView, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSmartrefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmartrefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_smartrefresh_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmartrefreshFooterBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // Each step records the name before its lookup so that a break reports the view that was
        // not found; the lookups stop at the first absent one.
        missingId: {
            missingId = "imageView";
            // findViewById is generic here, so a view with this id that is not a LoadingImageView
            // fails at this assignment with ClassCastException rather than being reported as
            // missing.
            LoadingImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            // The reported name is the field name tvMessage while the id searched is tv_message,
            // so the message text differs from the resource id.
            missingId = "tvMessage";
            TextView tvMessage = rootView.findViewById(R.id.tv_message);
            if (tvMessage == null) {
                break missingId;
            }

            return new LayoutSmartrefreshFooterBinding((LinearLayout) rootView, imageView, tvMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
