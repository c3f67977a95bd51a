/*
 * Binds the item_provide layout, a RelativeLayout root holding a TextView and a plain View, into
 * final public fields. The inflate overloads pass the new tree to bind. bind finds both children
 * in order and throws on the first missing one, so every built binding holds two found views.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemProvideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemTv;

    /**
     * Declared as View, so any view type carrying the lineView ID passes the lookup.
     */
    @NonNull
    public final View lineView;

    private ItemProvideBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTv,
            @NonNull View lineView) {
        this.rootView = rootView;
        this.itemTv = itemTv;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProvideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProvideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done once, below, not by the inflater; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_provide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProvideBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        int id;
        String missingId;
        missingId: {
            // If itemTv is missing, lineView is never searched and the message ends in itemTv.
            id = R.id.itemTv;
            missingId = "itemTv";
            TextView itemTv = rootView.findViewById(id);
            if (itemTv == null) {
                break missingId;
            }

            id = R.id.lineView;
            missingId = "lineView";
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new ItemProvideBinding((RelativeLayout) rootView, itemTv, lineView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
