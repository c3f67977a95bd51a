/*
 * Gives typed access to the nineteen child views of the activity_feedback layout plus its
 * ConstraintLayout root. inflate creates the layout from XML and passes the resulting root to
 * bind. bind resolves every child by ID, one after another, and builds the binding only if all
 * nineteen are present. A missing child stops the lookups at that point and raises a
 * NullPointerException carrying its name. The binding holds final references only: it sets no
 * listeners, adapters or text on the views.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is a ConstraintLayout because bind casts the given view to that
     * type, which throws ClassCastException for any other root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIv;

    /**
     * A second ConstraintLayout inside the tree, separate from rootView, found under its own ID.
     */
    @NonNull
    public final ConstraintLayout chooseCl;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivReasonEditHint;

    @NonNull
    public final ImageView ivReasonHint;

    @NonNull
    public final LinearLayout llReason;

    /**
     * Both RecyclerView fields hold only the views. This class sets no adapter or layout manager
     * on either, so that setup is left to the code using the binding.
     */
    @NonNull
    public final RecyclerView rvPicture;

    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPicture;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvReasonEdit;

    @NonNull
    public final TextView tvReasonEditHint;

    @NonNull
    public final TextView tvReasonHint;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTitle;

    /**
     * The three line fields are typed as plain View, so bind accepts any kind of view under these
     * IDs, unlike the typed fields above.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    /**
     * Private, so the only way to get an instance is through bind, which passes in views it has
     * already checked for null.
     */
    private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
            @NonNull ConstraintLayout chooseCl, @NonNull EditText etContent,
            @NonNull ImageView ivReasonEditHint, @NonNull ImageView ivReasonHint,
            @NonNull LinearLayout llReason, @NonNull RecyclerView rvPicture,
            @NonNull RecyclerView rvReason, @NonNull TextView tvNumber, @NonNull TextView tvPicture,
            @NonNull TextView tvReason, @NonNull TextView tvReasonEdit,
            @NonNull TextView tvReasonEditHint, @NonNull TextView tvReasonHint,
            @NonNull TextView tvSend, @NonNull TextView tvTitle, @NonNull View viewLine,
            @NonNull View viewLine1, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.chooseCl = chooseCl;
        this.etContent = etContent;
        this.ivReasonEditHint = ivReasonEditHint;
        this.ivReasonHint = ivReasonHint;
        this.llReason = llReason;
        this.rvPicture = rvPicture;
        this.rvReason = rvReason;
        this.tvNumber = tvNumber;
        this.tvPicture = tvPicture;
        this.tvReason = tvReason;
        this.tvReasonEdit = tvReasonEdit;
        this.tvReasonEditHint = tvReasonEditHint;
        this.tvReasonHint = tvReasonHint;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout's own root rather than
        // parent. Attachment is done separately by addView, and bind always receives the layout
        // root.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // parent must not be null when attachToParent is true, since addView is invoked on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // Each lookup records the view's name so a missing view can be reported by name.
        String missingId;
        // Labeled block used as a jump target: any null lookup breaks out to the throw, and the
        // full set of lookups returns from within, so the throw is reached only when a view is
        // missing.
        missingId: {
            missingId = "backIv";
            ImageView backIv = rootView.findViewById(R.id.backIv);
            if (backIv == null) {
                break missingId;
            }

            missingId = "chooseCl";
            ConstraintLayout chooseCl = rootView.findViewById(R.id.chooseCl);
            if (chooseCl == null) {
                break missingId;
            }

            missingId = "etContent";
            // findViewById is generic, so assigning to EditText casts implicitly. A view of
            // another type under R.id.etContent throws ClassCastException here instead of the
            // NullPointerException below.
            EditText etContent = rootView.findViewById(R.id.etContent);
            if (etContent == null) {
                break missingId;
            }

            missingId = "ivReasonEditHint";
            ImageView ivReasonEditHint = rootView.findViewById(R.id.ivReasonEditHint);
            if (ivReasonEditHint == null) {
                break missingId;
            }

            missingId = "ivReasonHint";
            ImageView ivReasonHint = rootView.findViewById(R.id.ivReasonHint);
            if (ivReasonHint == null) {
                break missingId;
            }

            missingId = "llReason";
            LinearLayout llReason = rootView.findViewById(R.id.llReason);
            if (llReason == null) {
                break missingId;
            }

            missingId = "rvPicture";
            RecyclerView rvPicture = rootView.findViewById(R.id.rvPicture);
            if (rvPicture == null) {
                break missingId;
            }

            missingId = "rvReason";
            RecyclerView rvReason = rootView.findViewById(R.id.rvReason);
            if (rvReason == null) {
                break missingId;
            }

            missingId = "tvNumber";
            TextView tvNumber = rootView.findViewById(R.id.tvNumber);
            if (tvNumber == null) {
                break missingId;
            }

            missingId = "tvPicture";
            TextView tvPicture = rootView.findViewById(R.id.tvPicture);
            if (tvPicture == null) {
                break missingId;
            }

            missingId = "tvReason";
            TextView tvReason = rootView.findViewById(R.id.tvReason);
            if (tvReason == null) {
                break missingId;
            }

            missingId = "tvReasonEdit";
            TextView tvReasonEdit = rootView.findViewById(R.id.tvReasonEdit);
            if (tvReasonEdit == null) {
                break missingId;
            }

            missingId = "tvReasonEditHint";
            TextView tvReasonEditHint = rootView.findViewById(R.id.tvReasonEditHint);
            if (tvReasonEditHint == null) {
                break missingId;
            }

            missingId = "tvReasonHint";
            TextView tvReasonHint = rootView.findViewById(R.id.tvReasonHint);
            if (tvReasonHint == null) {
                break missingId;
            }

            missingId = "tvSend";
            TextView tvSend = rootView.findViewById(R.id.tvSend);
            if (tvSend == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "viewLine";
            View viewLine = rootView.findViewById(R.id.viewLine);
            if (viewLine == null) {
                break missingId;
            }

            missingId = "viewLine1";
            View viewLine1 = rootView.findViewById(R.id.viewLine1);
            if (viewLine1 == null) {
                break missingId;
            }

            missingId = "viewLine2";
            View viewLine2 = rootView.findViewById(R.id.viewLine2);
            if (viewLine2 == null) {
                break missingId;
            }

            return new ActivityFeedbackBinding((ConstraintLayout) rootView, backIv, chooseCl,
                    etContent, ivReasonEditHint, ivReasonHint, llReason, rvPicture, rvReason,
                    tvNumber, tvPicture, tvReason, tvReasonEdit, tvReasonEditHint, tvReasonHint,
                    tvSend, tvTitle, viewLine, viewLine1, viewLine2);
        }
        // For example, a layout without R.id.tvSend, where every earlier view is present, yields
        // "Missing required view with ID: tvSend".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
