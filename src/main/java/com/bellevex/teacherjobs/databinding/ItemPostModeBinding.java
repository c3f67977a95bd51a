/*
 * Binds the item_post_mode layout, a ConstraintLayout root containing a second ConstraintLayout
 * and two TextViews, into final public fields. Both inflate overloads end in bind. bind finds the
 * three children in order and either builds the binding or throws with the name of the first
 * missing one.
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

public final class ItemPostModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    private ItemPostModeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
            @NonNull TextView tvContent, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the next step does, once. A null parent with attachToParent
        // true makes addView throw.
        View root = inflater.inflate(R.layout.item_post_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostModeBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        int id;
        String missingId;
        // If clTop is missing, neither TextView is searched and the message ends in clTop.
        missingId: {
            id = R.id.clTop;
            missingId = "clTop";
            // The search covers the whole subtree, so clTop may sit at any depth under the root.
            // tvContent and tvName are found the same way, not only inside clTop.
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.tvContent;
            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            missingId = "tvName";
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, else this cast throws
            // ClassCastException.
            return new ItemPostModeBinding((ConstraintLayout) rootView, clTop, tvContent, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
