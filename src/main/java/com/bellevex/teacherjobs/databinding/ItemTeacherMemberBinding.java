/*
 * Wraps an inflated item_teacher_member layout and exposes its five child views as final fields,
 * so callers reach them without repeated lookups. inflate creates the layout from the inflater,
 * optionally adds it to a parent, and hands the root to bind. bind alone works on a root that is
 * already inflated. bind looks up each child in a fixed order and throws on the first one missing,
 * so a binding object only exists when every field is set.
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

public final class ItemTeacherMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemIv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView photoIv;

    @NonNull
    public final TextView postTagTv;

    @NonNull
    public final TextView tagTv;

    private ItemTeacherMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemIv,
            @NonNull TextView nameTv, @NonNull ImageView photoIv, @NonNull TextView postTagTv,
            @NonNull TextView tagTv) {
        this.rootView = rootView;
        this.itemIv = itemIv;
        this.nameTv = nameTv;
        this.photoIv = photoIv;
        this.postTagTv = postTagTv;
        this.tagTv = tagTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can derive layout parameters from it, but
        // attachment is left false here and done below instead, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_teacher_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherMemberBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId;
        // Each failed lookup breaks out of this labeled block, skipping the return and reaching
        // the throw with missingId still naming that view. For example, if nameTv and tagTv are
        // both absent, the search stops at nameTv and the message ends with nameTv.
        missingId: {
            missingId = "itemIv";
            LinearLayout itemIv = rootView.findViewById(R.id.itemIv);
            if (itemIv == null) {
                break missingId;
            }

            missingId = "nameTv";
            TextView nameTv = rootView.findViewById(R.id.nameTv);
            if (nameTv == null) {
                break missingId;
            }

            missingId = "photoIv";
            ImageView photoIv = rootView.findViewById(R.id.photoIv);
            if (photoIv == null) {
                break missingId;
            }

            missingId = "postTagTv";
            TextView postTagTv = rootView.findViewById(R.id.postTagTv);
            if (postTagTv == null) {
                break missingId;
            }

            missingId = "tagTv";
            TextView tagTv = rootView.findViewById(R.id.tagTv);
            if (tagTv == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type fails here with
            // ClassCastException even when all children were found.
            return new ItemTeacherMemberBinding((LinearLayout) rootView, itemIv, nameTv, photoIv,
                    postTagTv, tagTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
