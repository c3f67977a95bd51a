/*
 * Binds the load_no_network_view layout, a RelativeLayout root holding two message texts, an image
 * and a retry container. inflate builds the tree and delegates to bind, which checks the four
 * children in a fixed order and throws on the first one absent. Callers of a returned binding can
 * therefore use every field without null checks.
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

public final class LoadNoNetworkViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView emptyViewTv;

    @NonNull
    public final TextView emptyViewTv2;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout noNetworkRetryView;

    private LoadNoNetworkViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyViewTv,
            @NonNull TextView emptyViewTv2, @NonNull ImageView imageView,
            @NonNull LinearLayout noNetworkRetryView) {
        this.rootView = rootView;
        this.emptyViewTv = emptyViewTv;
        this.emptyViewTv2 = emptyViewTv2;
        this.imageView = imageView;
        this.noNetworkRetryView = noNetworkRetryView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is not done by the inflater; addView below does it when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.load_no_network_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadNoNetworkViewBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // Lookups go emptyViewTv, emptyViewTv2, imageView, noNetworkRetryView; a root lacking only
        // the retry container passes three checks and fails with the name noNetworkRetryView.
        missingId: {
            missingId = "emptyViewTv";
            TextView emptyViewTv = rootView.findViewById(R.id.empty_view_tv);
            if (emptyViewTv == null) {
                break missingId;
            }

            missingId = "emptyViewTv2";
            // The reported name emptyViewTv2 matches the field, while the searched id is
            // empty_view_tv2.
            TextView emptyViewTv2 = rootView.findViewById(R.id.empty_view_tv2);
            if (emptyViewTv2 == null) {
                break missingId;
            }

            missingId = "imageView";
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            missingId = "noNetworkRetryView";
            // The retry container is typed LinearLayout; a view with this id of an incompatible
            // type fails at this assignment with ClassCastException instead of the missing-view
            // message.
            LinearLayout noNetworkRetryView = rootView.findViewById(R.id.no_network_retry_view);
            if (noNetworkRetryView == null) {
                break missingId;
            }

            return new LoadNoNetworkViewBinding((RelativeLayout) rootView, emptyViewTv, emptyViewTv2,
                    imageView, noNetworkRetryView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
