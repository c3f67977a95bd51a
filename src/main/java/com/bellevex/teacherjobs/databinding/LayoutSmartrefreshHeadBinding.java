/*
 * Binds the layout_smartrefresh_head layout, a LinearLayout root with an image and a message text,
 * in the same shape as the footer binding but with a plain ImageView. inflate creates the tree and
 * passes its root to bind, which verifies both children before building the object.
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

public final class LayoutSmartrefreshHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvMessage;

    private LayoutSmartrefreshHeadBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView tvMessage) {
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
    public static LayoutSmartrefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmartrefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets its layout parameters apply;
        // attachment, if asked for, happens through addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_smartrefresh_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmartrefreshHeadBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // A missing imageView breaks out before tvMessage is looked up, so only the first absent
        // view is ever named in the exception.
        missingId: {
            missingId = "imageView";
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            missingId = "tvMessage";
            // The id is tv_message while the reported name is tvMessage.
            TextView tvMessage = rootView.findViewById(R.id.tv_message);
            if (tvMessage == null) {
                break missingId;
            }

            return new LayoutSmartrefreshHeadBinding((LinearLayout) rootView, imageView, tvMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
