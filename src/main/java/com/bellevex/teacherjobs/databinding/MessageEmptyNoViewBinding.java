/*
 * Binds the message_empty_no_view layout, a RelativeLayout root with an action text, a retry
 * container, a message text and an image, reusing the same ids as the other empty-state layouts
 * here. inflate creates the tree and passes its root to bind, which checks each child in turn and
 * only returns a binding when all four are found.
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

public final class MessageEmptyNoViewBinding implements ViewBinding {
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

    private MessageEmptyNoViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView emptyGoTv, @NonNull LinearLayout emptyRetryView,
            @NonNull TextView emptyViewTv, @NonNull ImageView imageView) {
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
    public static MessageEmptyNoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageEmptyNoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater for layout parameters while attachment stays with the
        // explicit addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.message_empty_no_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageEmptyNoViewBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // Each lookup first stores its field name in missingId, and a null result breaks to the
        // throw below. For a root missing emptyRetryView, the message ends with emptyRetryView and
        // the later lookups never run.
        missingId: {
            missingId = "emptyGoTv";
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
            // findViewById searches only this root and its descendants, so a view with this id
            // elsewhere in the window does not satisfy the lookup.
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new MessageEmptyNoViewBinding((RelativeLayout) rootView, emptyGoTv,
                    emptyRetryView, emptyViewTv, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
