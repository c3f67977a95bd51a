/*
 * Binds the loading layout, a FrameLayout root with two image views, and offers inflate and bind
 * entry points that end in the same checks. bind looks up both images and refuses to build the
 * binding unless both exist.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView loadingPicBig;

    @NonNull
    public final ImageView loadingPicBigView;

    private LoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView loadingPicBig,
            @NonNull ImageView loadingPicBigView) {
        this.rootView = rootView;
        this.loadingPicBig = loadingPicBig;
        this.loadingPicBigView = loadingPicBigView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; a true attachToParent adds the root with
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // The first lookup that returns null breaks out with missingId naming it; a root lacking
        // both images reports loadingPicBig.
        missingId: {
            missingId = "loadingPicBig";
            ImageView loadingPicBig = rootView.findViewById(R.id.loading_pic_big);
            if (loadingPicBig == null) {
                break missingId;
            }

            missingId = "loadingPicBigView";
            // The id mixes underscores and camel case, loading_pic_bigView, while the reported
            // name is loadingPicBigView.
            ImageView loadingPicBigView = rootView.findViewById(R.id.loading_pic_bigView);
            if (loadingPicBigView == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new LoadingBinding((FrameLayout) rootView, loadingPicBig, loadingPicBigView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
