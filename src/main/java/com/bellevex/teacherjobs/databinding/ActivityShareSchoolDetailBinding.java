/*
 * Binds the activity_share_school_detail layout, rooted in a RelativeLayout, to seven typed child
 * views. inflate always ends in bind, and bind looks up each ID in turn and throws on the first
 * one that is absent. Only when all seven are found does bind cast the root and build the instance
 * through the private constructor.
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

public final class ActivityShareSchoolDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final LinearLayout llCenter;

    /**
     * Declared as RelativeLayout, so the view with ID ll_parent must be a RelativeLayout or a
     * subclass of it. Any other class throws ClassCastException in bind.
     */
    @NonNull
    public final RelativeLayout llParent;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvThree;

    /**
     * Takes references that bind has already checked. ivLogo and ivTag are both ImageViews, and
     * tvAddress, tvCompanyName and tvThree are all TextViews, so their order must match the call
     * in bind or they would swap without a compile error.
     */
    private ActivityShareSchoolDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivLogo, @NonNull ImageView ivTag, @NonNull LinearLayout llCenter,
            @NonNull RelativeLayout llParent, @NonNull TextView tvAddress,
            @NonNull TextView tvCompanyName, @NonNull TextView tvThree) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.ivTag = ivTag;
        this.llCenter = llCenter;
        this.llParent = llParent;
        this.tvAddress = tvAddress;
        this.tvCompanyName = tvCompanyName;
        this.tvThree = tvThree;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareSchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareSchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so root is the layout's RelativeLayout and not the
        // parent, which the cast in bind depends on.
        View root = inflater.inflate(R.layout.activity_share_school_detail, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareSchoolDetailBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is named in the exception.
        String id;
        // Each break leaves id naming the failed lookup. For example, if ivTag is absent, ivLogo
        // is found first and the message ends in "ivTag".
        missingId: {
            id = "ivLogo";
            ImageView ivLogo = rootView.findViewById(R.id.ivLogo);
            if (ivLogo == null) {
                break missingId;
            }

            id = "ivTag";
            ImageView ivTag = rootView.findViewById(R.id.ivTag);
            if (ivTag == null) {
                break missingId;
            }

            id = "llCenter";
            LinearLayout llCenter = rootView.findViewById(R.id.llCenter);
            if (llCenter == null) {
                break missingId;
            }

            id = "llParent";
            // A failure here reports "llParent" although the resource ID is ll_parent.
            RelativeLayout llParent = rootView.findViewById(R.id.ll_parent);
            if (llParent == null) {
                break missingId;
            }

            id = "tvAddress";
            TextView tvAddress = rootView.findViewById(R.id.tvAddress);
            if (tvAddress == null) {
                break missingId;
            }

            id = "tvCompanyName";
            TextView tvCompanyName = rootView.findViewById(R.id.tvCompanyName);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = "tvThree";
            TextView tvThree = rootView.findViewById(R.id.tvThree);
            if (tvThree == null) {
                break missingId;
            }

            // Runs only once all seven lookups succeed. The cast to RelativeLayout throws if the
            // root is of another class.
            return new ActivityShareSchoolDetailBinding((RelativeLayout) rootView, ivLogo, ivTag,
                    llCenter, llParent, tvAddress, tvCompanyName, tvThree);
        }
        // Reached only through a break, so id is always set to the name of a view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
