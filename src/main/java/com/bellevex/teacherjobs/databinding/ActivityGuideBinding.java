/*
 * Binds the activity_guide layout, whose RelativeLayout root holds a ViewPager2 and an ImageView.
 * inflate builds the tree and calls bind, which finds both children by ID and throws a
 * NullPointerException naming the first one absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bellevex.teacherjobs.R;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager2 guideViewPager;

    @NonNull
    public final ImageView returnIv;

    private ActivityGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewPager2 guideViewPager, @NonNull ImageView returnIv) {
        this.rootView = rootView;
        this.guideViewPager = guideViewPager;
        this.returnIv = returnIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // Each lookup records the view's name so a missing view can be reported by name.
        String missingId;
        missingId: {
            missingId = "guideViewPager";
            ViewPager2 guideViewPager = rootView.findViewById(R.id.guideViewPager);
            if (guideViewPager == null) {
                break missingId;
            }

            missingId = "returnIv";
            ImageView returnIv = rootView.findViewById(R.id.returnIv);
            if (returnIv == null) {
                break missingId;
            }

            // The cast requires the bound root to be a RelativeLayout; any other root type throws
            // ClassCastException even when both children were found.
            return new ActivityGuideBinding((RelativeLayout) rootView, guideViewPager, returnIv);
        }
        // For example, if R.id.returnIv is absent, the message reads "Missing required view with
        // ID: returnIv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
