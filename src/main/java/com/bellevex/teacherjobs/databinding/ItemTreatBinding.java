/*
 * Binds the item_treat layout, whose root is a TextView, and exposes one child title view. inflate
 * creates the layout and passes its root to bind, which checks the child and builds the binding.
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

public final class ItemTreatBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView titleTv;

    private ItemTreatBinding(@NonNull TextView rootView, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTreatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTreatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_treat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTreatBinding bind(@NonNull View rootView) {
        // With a single required child no labeled block is needed: a null lookup throws at once
        // with the name titleTv.
        TextView titleTv = rootView.findViewById(R.id.titleTv);
        if (titleTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("titleTv"));
        }

        // The root must be a TextView or this cast throws ClassCastException.
        return new ItemTreatBinding((TextView) rootView, titleTv);
    }
}
