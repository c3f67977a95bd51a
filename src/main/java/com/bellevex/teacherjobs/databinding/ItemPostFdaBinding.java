/*
 * Binds the item_post_fda layout, a LinearLayout holding an ImageView and a TextView, into final
 * public fields. The inflate overloads create the tree and route it through bind. bind looks up
 * both children in order and throws on the first that is missing, so a built binding never holds a
 * null view.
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

public final class ItemPostFdaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView nameTv;

    private ItemPostFdaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
            @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostFdaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostFdaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; it happens below, once, and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_post_fda, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostFdaBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        int id;
        String missingId;
        missingId: {
            id = R.id.ivDelete;
            missingId = "ivDelete";
            // findViewById searches the whole subtree, not just direct children, and returns the
            // first match. If ivDelete is absent, nameTv is never searched.
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.nameTv;
            missingId = "nameTv";
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemPostFdaBinding((LinearLayout) rootView, ivDelete, nameTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
