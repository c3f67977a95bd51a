/*
 * Binds the item_resume_info layout, a ConstraintLayout root holding info, time and title
 * TextViews, into final public fields. The inflate overloads create the tree and pass it to bind.
 * bind finds the three children in a set order and stops at the first one missing, so a built
 * binding never has a null view.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemResumeInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textInfo;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTitle;

    private ItemResumeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textInfo,
            @NonNull TextView textTime, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.textInfo = textInfo;
        this.textTime = textTime;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResumeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResumeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent for layout params; attaching happens below, once, and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_resume_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResumeInfoBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        int id;
        String missingId;
        // The order is info, time, title. If textTime and textTitle are both absent, the message
        // ends in textTime and the title is never searched.
        missingId: {
            id = R.id.text_info;
            missingId = "textInfo";
            TextView textInfo = rootView.findViewById(id);
            if (textInfo == null) {
                break missingId;
            }

            id = R.id.text_time;
            missingId = "textTime";
            TextView textTime = rootView.findViewById(id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.text_title;
            missingId = "textTitle";
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemResumeInfoBinding((ConstraintLayout) rootView, textInfo, textTime,
                    textTitle);
        }
        // The message uses the camelCase field name, so a missing text_title is reported as
        // textTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
