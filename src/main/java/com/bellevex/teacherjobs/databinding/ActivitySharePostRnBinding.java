/*
 * Binds the activity_share_post_rn layout, whose root is a LinearLayout, to thirteen typed child
 * fields. Both inflate methods end in bind. bind looks up each child by ID in order and stops at
 * the first one that is absent; otherwise it passes all of them, with the cast root, to the
 * private constructor. Callers then reach the views through the public final fields and the root
 * through getRoot.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

/**
 * Only bind can build an instance, because the constructor is private, so a live binding always
 * holds all thirteen views.
 */
public final class ActivitySharePostRnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clView;

    /**
     * Filled from the resource ID ll_parent, not llParent, so the field name differs from the ID
     * in the layout.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDetailHint;

    @NonNull
    public final TextView tvEducation;

    @NonNull
    public final TextView tvEncase;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvJobDuties;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPostDetail;

    @NonNull
    public final TextView tvPostName;

    @NonNull
    public final TextView tvSalary;

    /**
     * Typed as plain View, so any view class carrying this ID is accepted.
     */
    @NonNull
    public final View viewLine;

    /**
     * Assigns the arguments without checking them; bind has already rejected nulls. Most
     * parameters are TextViews in a row, so the argument list in bind must keep this exact order
     * or text views would be silently swapped.
     */
    private ActivitySharePostRnBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clView, @NonNull LinearLayout llParent,
            @NonNull TextView tvAddress, @NonNull TextView tvDetailHint, @NonNull TextView tvEducation,
            @NonNull TextView tvEncase, @NonNull TextView tvExperience, @NonNull TextView tvJobDuties,
            @NonNull TextView tvName, @NonNull TextView tvPostDetail, @NonNull TextView tvPostName,
            @NonNull TextView tvSalary, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clView = clView;
        this.llParent = llParent;
        this.tvAddress = tvAddress;
        this.tvDetailHint = tvDetailHint;
        this.tvEducation = tvEducation;
        this.tvEncase = tvEncase;
        this.tvExperience = tvExperience;
        this.tvJobDuties = tvJobDuties;
        this.tvName = tvName;
        this.tvPostDetail = tvPostDetail;
        this.tvPostName = tvPostName;
        this.tvSalary = tvSalary;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySharePostRnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySharePostRnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the layout's own root and not the parent. Passing
        // the parent still lets the inflater create fitting layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_share_post_rn, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySharePostRnBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is named in the exception.
        String id;
        // A failed lookup breaks out of the block with id naming the view just searched for. For
        // example, if tvName is missing, the eight lookups before it succeed, and the exception
        // reads "Missing required view with ID: tvName".
        missingId: {
            id = "clView";
            ConstraintLayout clView = rootView.findViewById(R.id.clView);
            if (clView == null) {
                break missingId;
            }

            // id holds the field name, but the lookup uses R.id.ll_parent. A failure here
            // therefore reports "llParent", even though the resource ID is ll_parent.
            id = "llParent";
            LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
            if (llParent == null) {
                break missingId;
            }

            id = "tvAddress";
            TextView tvAddress = rootView.findViewById(R.id.tvAddress);
            if (tvAddress == null) {
                break missingId;
            }

            id = "tvDetailHint";
            TextView tvDetailHint = rootView.findViewById(R.id.tvDetailHint);
            if (tvDetailHint == null) {
                break missingId;
            }

            id = "tvEducation";
            TextView tvEducation = rootView.findViewById(R.id.tvEducation);
            if (tvEducation == null) {
                break missingId;
            }

            id = "tvEncase";
            TextView tvEncase = rootView.findViewById(R.id.tvEncase);
            if (tvEncase == null) {
                break missingId;
            }

            id = "tvExperience";
            TextView tvExperience = rootView.findViewById(R.id.tvExperience);
            if (tvExperience == null) {
                break missingId;
            }

            id = "tvJobDuties";
            TextView tvJobDuties = rootView.findViewById(R.id.tvJobDuties);
            if (tvJobDuties == null) {
                break missingId;
            }

            id = "tvName";
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            id = "tvPostDetail";
            TextView tvPostDetail = rootView.findViewById(R.id.tvPostDetail);
            if (tvPostDetail == null) {
                break missingId;
            }

            id = "tvPostName";
            TextView tvPostName = rootView.findViewById(R.id.tvPostName);
            if (tvPostName == null) {
                break missingId;
            }

            id = "tvSalary";
            TextView tvSalary = rootView.findViewById(R.id.tvSalary);
            if (tvSalary == null) {
                break missingId;
            }

            id = "viewLine";
            View viewLine = rootView.findViewById(R.id.viewLine);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast only after all thirteen children are found. A root that is not a
            // LinearLayout then throws ClassCastException.
            return new ActivitySharePostRnBinding((LinearLayout) rootView, clView, llParent, tvAddress,
                    tvDetailHint, tvEducation, tvEncase, tvExperience, tvJobDuties, tvName,
                    tvPostDetail, tvPostName, tvSalary, viewLine);
        }
        // Reached only through a break; no null binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
