/*
 * Wraps the item_resume_button layout, whose root is one TextView, in a binding that exposes it as
 * getRoot and textResumeButton. The inflate overloads pass the new view to bind, which checks its
 * ID before building the object.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemResumeButtonBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textResumeButton;

    private ItemResumeButtonBinding(@NonNull TextView rootView,
            @NonNull TextView textResumeButton) {
        this.rootView = rootView;
        this.textResumeButton = textResumeButton;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResumeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResumeButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the next step does, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_resume_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResumeButtonBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        int id;
        String missingId;
        missingId: {
            id = R.id.text_resume_button;
            missingId = "textResumeButton";
            // A TextView has no children, so findViewById can only return the root itself. The
            // lookup passes only if the root's own ID is text_resume_button, and then both fields
            // are the same object.
            TextView textResumeButton = rootView.findViewById(id);
            if (textResumeButton == null) {
                break missingId;
            }

            return new ItemResumeButtonBinding((TextView) rootView, textResumeButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
