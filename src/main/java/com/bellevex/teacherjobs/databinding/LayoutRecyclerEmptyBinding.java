/*
 * Binds the layout_recycler_empty layout, which consists of a single TextView root with no child
 * fields, so the binding only hands back that root.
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

public final class LayoutRecyclerEmptyBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutRecyclerEmptyBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_recycler_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecyclerEmptyBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit null check is the only validation; a null
        // root gives a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than TextView fails this cast with ClassCastException.
        return new LayoutRecyclerEmptyBinding((TextView) rootView);
    }
}
