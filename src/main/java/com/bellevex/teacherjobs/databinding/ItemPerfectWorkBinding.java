/*
 * Holds the item_perfect_work layout's LinearLayout root and its three TextViews as fields, so
 * callers reach them without searching by ID. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each child and either returns a filled binding or throws. The
 * private constructor makes bind the only way to get an instance.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemPerfectWorkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView schoolTv;

    @NonNull
    public final TextView timeTv;

    private ItemPerfectWorkBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
            @NonNull TextView schoolTv, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.schoolTv = schoolTv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPerfectWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPerfectWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so attaching happens once, below, while parent still
        // supplies fitting layout params. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.item_perfect_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPerfectWorkBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        int id;
        String missingId;
        // Any failed lookup breaks out to the throw and skips the later ones: if schoolTv is
        // absent, the message ends in schoolTv and timeTv is never searched.
        missingId: {
            id = R.id.contentTv;
            missingId = "contentTv";
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.schoolTv;
            missingId = "schoolTv";
            TextView schoolTv = rootView.findViewById(id);
            if (schoolTv == null) {
                break missingId;
            }

            id = R.id.timeTv;
            missingId = "timeTv";
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout, even when all
            // three children were found.
            return new ItemPerfectWorkBinding((LinearLayout) rootView, contentTv, schoolTv, timeTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
