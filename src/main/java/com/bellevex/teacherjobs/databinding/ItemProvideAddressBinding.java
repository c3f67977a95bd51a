/*
 * Binds the item_provide_address layout, a LinearLayout root holding a RecyclerView and a
 * TextView, into final public fields. Inflation hands the new tree to bind, which finds cityRv
 * first and provideTv second. bind throws on the first one that is absent, so an instance never
 * holds a null view.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemProvideAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView cityRv;

    @NonNull
    public final TextView provideTv;

    private ItemProvideAddressBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView cityRv, @NonNull TextView provideTv) {
        this.rootView = rootView;
        this.cityRv = cityRv;
        this.provideTv = provideTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProvideAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProvideAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created detached and added below only on request; parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_provide_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProvideAddressBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        int id;
        String missingId;
        missingId: {
            id = R.id.cityRv;
            missingId = "cityRv";
            // This only finds the RecyclerView itself; nothing here sets its adapter or layout
            // manager.
            RecyclerView cityRv = rootView.findViewById(id);
            if (cityRv == null) {
                break missingId;
            }

            id = R.id.provideTv;
            missingId = "provideTv";
            TextView provideTv = rootView.findViewById(id);
            if (provideTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new ItemProvideAddressBinding((LinearLayout) rootView, cityRv, provideTv);
        }
        // With both children missing, the message names cityRv, since the break comes before
        // provideTv is searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
