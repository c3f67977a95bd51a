/*
 * Binds the load_empty_interview layout, a RelativeLayout root holding an action text, a retry
 * container, a message text and an image. inflate builds the view tree and delegates to bind. bind
 * checks all four children in declaration order and throws on the first missing one, so every
 * binding instance carries non-null references.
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

public final class LoadEmptyInterviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView emptyGoTv;

    @NonNull
    public final LinearLayout emptyRetryView;

    @NonNull
    public final TextView emptyViewTv;

    @NonNull
    public final ImageView imageView;

    private LoadEmptyInterviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyGoTv,
            @NonNull LinearLayout emptyRetryView, @NonNull TextView emptyViewTv,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.emptyGoTv = emptyGoTv;
        this.emptyRetryView = emptyRetryView;
        this.emptyViewTv = emptyViewTv;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadEmptyInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadEmptyInterviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false in this call even when attachToParent is true; the explicit addView
        // below does the attaching, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.load_empty_interview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadEmptyInterviewBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // Four lookups run in the order emptyGoTv, emptyRetryView, emptyViewTv, imageView. For a
        // root missing emptyViewTv and imageView, the first two succeed, the third breaks out, and
        // the exception message ends with emptyViewTv.
        missingId: {
            missingId = "emptyGoTv";
            // Reported names use field spelling while ids use underscores, such as emptyGoTv for
            // empty_go_tv.
            TextView emptyGoTv = rootView.findViewById(R.id.empty_go_tv);
            if (emptyGoTv == null) {
                break missingId;
            }

            missingId = "emptyRetryView";
            LinearLayout emptyRetryView = rootView.findViewById(R.id.empty_retry_view);
            if (emptyRetryView == null) {
                break missingId;
            }

            missingId = "emptyViewTv";
            TextView emptyViewTv = rootView.findViewById(R.id.empty_view_tv);
            if (emptyViewTv == null) {
                break missingId;
            }

            missingId = "imageView";
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new LoadEmptyInterviewBinding((RelativeLayout) rootView, emptyGoTv,
                    emptyRetryView, emptyViewTv, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
