/*
 * Binds R.layout.activity_job_seeking_intention to an object holding its LinearLayout root and
 * nine typed child views, including a RecyclerView. Inflation goes through inflate into bind,
 * which resolves each ID in order and either constructs the binding or throws naming the first
 * missing field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityJobSeekingIntentionBinding implements ViewBinding {
    /**
     * Always a LinearLayout, because bind casts the root it receives to that type before
     * construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout LlBack;

    @NonNull
    public final TextView goTv;

    @NonNull
    public final RecyclerView intentionRv;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivTwo;

    @NonNull
    public final ImageView recruitIv;

    @NonNull
    public final TextView schoolNumTv;

    @NonNull
    public final TextView topHintTv;

    @NonNull
    public final TextView tvOne;

    /**
     * Only bind calls this, and its parameter order must match bind's return statement; ivOne,
     * ivTwo and recruitIv share a type, as do several TextViews, so a swap would compile silently.
     */
    private ActivityJobSeekingIntentionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout LlBack, @NonNull TextView goTv,
            @NonNull RecyclerView intentionRv, @NonNull ImageView ivOne, @NonNull ImageView ivTwo,
            @NonNull ImageView recruitIv, @NonNull TextView schoolNumTv, @NonNull TextView topHintTv,
            @NonNull TextView tvOne) {
        this.rootView = rootView;
        this.LlBack = LlBack;
        this.goTv = goTv;
        this.intentionRv = intentionRv;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.recruitIv = recruitIv;
        this.schoolNumTv = schoolNumTv;
        this.topHintTv = topHintTv;
        this.tvOne = tvOne;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJobSeekingIntentionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so parent is never dereferenced on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobSeekingIntentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, so bind receives the inflated root; with
        // attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_job_seeking_intention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the given view and its descendants and returns a binding only if all nine IDs
     * resolve.
     */
    @NonNull
    public static ActivityJobSeekingIntentionBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first view that is missing.
        int id;
        String name;
        missingId: {
            // The field name starts with a capital letter and is recorded verbatim, so a failure
            // here reports "Missing required view with ID: LlBack".
            id = R.id.LlBack;
            name = "LlBack";
            LinearLayout LlBack = rootView.findViewById(id);
            if (LlBack == null) {
                break missingId;
            }

            id = R.id.goTv;
            name = "goTv";
            TextView goTv = rootView.findViewById(id);
            if (goTv == null) {
                break missingId;
            }

            id = R.id.intentionRv;
            name = "intentionRv";
            // The RecyclerView is only located here; bind attaches no adapter or layout manager to
            // it.
            RecyclerView intentionRv = rootView.findViewById(id);
            if (intentionRv == null) {
                break missingId;
            }

            id = R.id.ivOne;
            name = "ivOne";
            ImageView ivOne = rootView.findViewById(id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.ivTwo;
            name = "ivTwo";
            ImageView ivTwo = rootView.findViewById(id);
            if (ivTwo == null) {
                break missingId;
            }

            id = R.id.recruitIv;
            name = "recruitIv";
            ImageView recruitIv = rootView.findViewById(id);
            if (recruitIv == null) {
                break missingId;
            }

            id = R.id.schoolNumTv;
            name = "schoolNumTv";
            TextView schoolNumTv = rootView.findViewById(id);
            if (schoolNumTv == null) {
                break missingId;
            }

            id = R.id.topHintTv;
            name = "topHintTv";
            TextView topHintTv = rootView.findViewById(id);
            if (topHintTv == null) {
                break missingId;
            }

            id = R.id.tvOne;
            name = "tvOne";
            TextView tvOne = rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            // Reached after all nine lookups succeed; the cast throws ClassCastException if the
            // root passed to bind is not a LinearLayout.
            return new ActivityJobSeekingIntentionBinding((LinearLayout) rootView, LlBack, goTv,
                    intentionRv, ivOne, ivTwo, recruitIv, schoolNumTv, topHintTv, tvOne);
        }
        // Reached only via a break, with name holding the first field whose ID was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
