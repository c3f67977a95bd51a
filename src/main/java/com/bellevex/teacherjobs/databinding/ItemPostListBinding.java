/*
 * Binds the item_post_list layout into final public fields: a ConstraintLayout root with a photo,
 * a name, four post texts, a nested RecyclerView and a divider view. The inflate overloads build
 * the tree and pass it to bind, which searches for the eight children in a fixed order and stops
 * at the first one missing. Instances come only from the private constructor called by bind, so
 * every field holds a found view.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ItemPostListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivUserPhoto;

    @NonNull
    public final RecyclerView rcvPostList;

    @NonNull
    public final TextView textPostNumber;

    @NonNull
    public final TextView textPostRole;

    @NonNull
    public final TextView textPostStatus;

    @NonNull
    public final TextView textPostTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Typed as plain View, so any view class carrying the view_line ID satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    private ItemPostListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUserPhoto,
            @NonNull RecyclerView rcvPostList, @NonNull TextView textPostNumber,
            @NonNull TextView textPostRole, @NonNull TextView textPostStatus,
            @NonNull TextView textPostTitle, @NonNull TextView tvUserName, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivUserPhoto = ivUserPhoto;
        this.rcvPostList = rcvPostList;
        this.textPostNumber = textPostNumber;
        this.textPostRole = textPostRole;
        this.textPostStatus = textPostStatus;
        this.textPostTitle = textPostTitle;
        this.tvUserName = tvUserName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView keeps attaching in one place. parent must be
        // non-null when attachToParent is true, else addView throws.
        View root = inflater.inflate(R.layout.item_post_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostListBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        int id;
        String missingId;
        // Lookup order decides the error. With both textPostRole and tvUserName missing, the
        // message names textPostRole, because the break skips every later search.
        missingId: {
            id = R.id.ivUserPhoto;
            missingId = "ivUserPhoto";
            ImageView ivUserPhoto = rootView.findViewById(id);
            if (ivUserPhoto == null) {
                break missingId;
            }

            // The resource ID uses underscores while the reported name is the field's camelCase
            // form, so a missing rcv_post_list is reported as rcvPostList.
            id = R.id.rcv_post_list;
            missingId = "rcvPostList";
            RecyclerView rcvPostList = rootView.findViewById(id);
            if (rcvPostList == null) {
                break missingId;
            }

            id = R.id.text_post_number;
            missingId = "textPostNumber";
            TextView textPostNumber = rootView.findViewById(id);
            if (textPostNumber == null) {
                break missingId;
            }

            id = R.id.text_post_role;
            missingId = "textPostRole";
            TextView textPostRole = rootView.findViewById(id);
            if (textPostRole == null) {
                break missingId;
            }

            id = R.id.text_post_status;
            missingId = "textPostStatus";
            TextView textPostStatus = rootView.findViewById(id);
            if (textPostStatus == null) {
                break missingId;
            }

            id = R.id.text_post_title;
            missingId = "textPostTitle";
            TextView textPostTitle = rootView.findViewById(id);
            if (textPostTitle == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            missingId = "tvUserName";
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.view_line;
            missingId = "viewLine";
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast requires the passed root to be a ConstraintLayout; any other type throws
            // ClassCastException, even after all eight lookups have passed.
            return new ItemPostListBinding((ConstraintLayout) rootView, ivUserPhoto, rcvPostList,
                    textPostNumber, textPostRole, textPostStatus, textPostTitle, tvUserName,
                    viewLine);
        }
        // Reached only through a break, so missingId always holds the name set just before the
        // failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
