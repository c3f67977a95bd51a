/*
 * Binds the item_resource_flite layout, a ConstraintLayout root with two TextViews, into final
 * public fields. Both inflate overloads route the new tree through bind, which finds the name
 * view, then the status view, and throws on the first that is missing. The private constructor
 * makes bind the only source of instances.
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

public final class ItemResourceFliteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textResumeName;

    @NonNull
    public final TextView textResumeStatus;

    private ItemResourceFliteBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textResumeName, @NonNull TextView textResumeStatus) {
        this.rootView = rootView;
        this.textResumeName = textResumeName;
        this.textResumeStatus = textResumeStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResourceFliteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResourceFliteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding keeps attaching in one place; parent must not be null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_resource_flite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResourceFliteBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        int id;
        String missingId;
        missingId: {
            // The resource ID is text_resume_name, but the reported name is the field name
            // textResumeName, so error messages use the Java names rather than the XML ones.
            id = R.id.text_resume_name;
            missingId = "textResumeName";
            TextView textResumeName = rootView.findViewById(id);
            if (textResumeName == null) {
                break missingId;
            }

            id = R.id.text_resume_status;
            missingId = "textResumeStatus";
            TextView textResumeStatus = rootView.findViewById(id);
            if (textResumeStatus == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemResourceFliteBinding((ConstraintLayout) rootView, textResumeName,
                    textResumeStatus);
        }
        // missingId holds the name set just before whichever lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
