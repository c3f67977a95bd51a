/*
 * Exposes the views of the activity_interview_schedule layout: a calendar, a month header with
 * previous and next image views, and a RecyclerView inside the app's SmartRefreshLayout. inflate
 * creates the tree from XML and hands its root to bind, which resolves nine children by ID in a
 * fixed order. The binding is built only when every child is found; otherwise bind throws with the
 * name of the first missing one. The binding only keeps references and configures none of the
 * views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.bellevex.teacherjobs.R;
import com.bellevex.teacherjobs.views.smartRefreshLayout.SmartRefreshLayout;

public final class ActivityInterviewScheduleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView calendarNextIv;

    @NonNull
    public final ImageView calendarPreIv;

    /**
     * A CalendarView from the com.haibin library, not android.widget.CalendarView. The layout must
     * declare that same class, or the implicit cast in bind fails.
     */
    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final LinearLayout layoutMonth;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final View lineView;

    @NonNull
    public final RecyclerView rvPost;

    /**
     * The app's own SmartRefreshLayout from its views package. bind requires a view of exactly
     * this type, or a subclass, under R.id.srl_post.
     */
    @NonNull
    public final SmartRefreshLayout srlPost;

    /**
     * Private, so instances exist only after bind has found all nine views non-null.
     */
    private ActivityInterviewScheduleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView calendarNextIv, @NonNull ImageView calendarPreIv,
            @NonNull CalendarView calendarView, @NonNull TextView dateTv,
            @NonNull LinearLayout layoutMonth, @NonNull ConstraintLayout layoutTitle,
            @NonNull View lineView, @NonNull RecyclerView rvPost,
            @NonNull SmartRefreshLayout srlPost) {
        this.rootView = rootView;
        this.calendarNextIv = calendarNextIv;
        this.calendarPreIv = calendarPreIv;
        this.calendarView = calendarView;
        this.dateTv = dateTv;
        this.layoutMonth = layoutMonth;
        this.layoutTitle = layoutTitle;
        this.lineView = lineView;
        this.rvPost = rvPost;
        this.srlPost = srlPost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInterviewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInterviewScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is always this layout's root and not
        // parent; addView then performs any attachment.
        View root = inflater.inflate(R.layout.activity_interview_schedule, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInterviewScheduleBinding bind(@NonNull View rootView) {
        // Each lookup records the view's name so a missing view can be reported by name.
        String missingId;
        // Labeled block: a null lookup breaks out to the throw with missingId naming that view,
        // while success returns from inside the block.
        missingId: {
            missingId = "calendarNextIv";
            ImageView calendarNextIv = rootView.findViewById(R.id.calendarNextIv);
            if (calendarNextIv == null) {
                break missingId;
            }

            missingId = "calendarPreIv";
            ImageView calendarPreIv = rootView.findViewById(R.id.calendarPreIv);
            if (calendarPreIv == null) {
                break missingId;
            }

            missingId = "calendarView";
            CalendarView calendarView = rootView.findViewById(R.id.calendarView);
            if (calendarView == null) {
                break missingId;
            }

            missingId = "dateTv";
            TextView dateTv = rootView.findViewById(R.id.dateTv);
            if (dateTv == null) {
                break missingId;
            }

            missingId = "layoutMonth";
            LinearLayout layoutMonth = rootView.findViewById(R.id.layoutMonth);
            if (layoutMonth == null) {
                break missingId;
            }

            missingId = "layoutTitle";
            ConstraintLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
            if (layoutTitle == null) {
                break missingId;
            }

            missingId = "lineView";
            View lineView = rootView.findViewById(R.id.lineView);
            if (lineView == null) {
                break missingId;
            }

            missingId = "rvPost";
            // The resource ID is rv_post, but the recorded name is the field name rvPost, so error
            // messages use the camel-case form.
            RecyclerView rvPost = rootView.findViewById(R.id.rv_post);
            if (rvPost == null) {
                break missingId;
            }

            missingId = "srlPost";
            SmartRefreshLayout srlPost = rootView.findViewById(R.id.srl_post);
            if (srlPost == null) {
                break missingId;
            }

            // Casting requires the bound root to be a ConstraintLayout; another root type throws
            // ClassCastException after all nine lookups have passed.
            return new ActivityInterviewScheduleBinding((ConstraintLayout) rootView, calendarNextIv,
                    calendarPreIv, calendarView, dateTv, layoutMonth, layoutTitle, lineView, rvPost,
                    srlPost);
        }
        // The message uses the field name, not the resource name. For example, missing
        // R.id.srl_post gives "Missing required view with ID: srlPost".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
