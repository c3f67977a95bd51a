/*
 * Binds the item_work_state layout, a LinearLayout root holding a state image and a title text, so
 * callers hold direct references to both. inflate builds the view tree and delegates to bind,
 * which verifies both children before the binding is created.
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
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemWorkStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView stateIv;

    @NonNull
    public final TextView titleTv;

    private ItemWorkStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView stateIv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.stateIv = stateIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWorkStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWorkStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters here; attaching is done by the explicit
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_work_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorkStateBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // Lookups run stateIv then titleTv; the first one returning null breaks out with missingId
        // naming it, so a root lacking both reports stateIv.
        missingId: {
            missingId = "stateIv";
            ImageView stateIv = rootView.findViewById(R.id.stateIv);
            if (stateIv == null) {
                break missingId;
            }

            missingId = "titleTv";
            TextView titleTv = rootView.findViewById(R.id.titleTv);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root is cast to LinearLayout here.
            return new ItemWorkStateBinding((LinearLayout) rootView, stateIv, titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
