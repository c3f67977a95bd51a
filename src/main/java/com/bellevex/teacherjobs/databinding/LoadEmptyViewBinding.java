/*
 * Binds the load_empty_view layout, which has the same four children and ids as the interview
 * empty layout under a RelativeLayout root. inflate creates the tree, optionally adds it to a
 * parent, and returns bind on the root. bind checks the children one by one, so an instance only
 * exists when all four are present.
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

public final class LoadEmptyViewBinding implements ViewBinding {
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

    private LoadEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyGoTv,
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
    public static LoadEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only to build layout parameters; attachment is done
        // separately by addView when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.load_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadEmptyViewBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // The label lets any failed lookup jump past the return to the single throw, with
        // missingId holding the name set just before that lookup.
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
            // If only imageView is absent, the first three lookups succeed and the exception
            // reports imageView.
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other type raises ClassCastException
            // after all children were found.
            return new LoadEmptyViewBinding((RelativeLayout) rootView, emptyGoTv, emptyRetryView,
                    emptyViewTv, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
