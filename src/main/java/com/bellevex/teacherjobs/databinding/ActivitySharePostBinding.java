/*
 * Binds the views of the activity_share_post layout to typed fields, so callers can reach them
 * without searching the view tree themselves. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes an already inflated root straight
 * to bind. bind looks up all thirty-four child views by resource ID in a fixed order. It calls the
 * private constructor only after every lookup has succeeded, so an instance never exists with a
 * missing view. The layout root must be a ConstraintLayout, and getRoot hands it back without any
 * further lookup.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

/**
 * The class is final and its constructor is private, so bind is the only way to build an instance,
 * and every field is filled before any caller sees the object.
 */
public final class ActivitySharePostBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It holds the same view that bind received,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ConstraintLayout clAll;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivLeftPicture;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivThree;

    @NonNull
    public final ImageView ivTwo;

    @NonNull
    public final ImageView ivUserPhoto;

    /**
     * Typed as plain View, so the lookup accepts a view of any class that carries this ID. The
     * same holds for viewBottom, viewRightBg and viewTop.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final RelativeLayout rlRight;

    @NonNull
    public final RelativeLayout rlShare;

    @NonNull
    public final RelativeLayout rlTopShare;

    @NonNull
    public final RelativeLayout rlUser;

    @NonNull
    public final ConstraintLayout sendTitleCl;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvOval;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvSalary;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUserContent;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserTitle;

    @NonNull
    public final TextView tvWeChat;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewRightBg;

    @NonNull
    public final View viewTop;

    /**
     * Stores each reference as given, without checks. The non-null guarantee comes from bind, the
     * only caller, which rejects a missing view before it gets here. The parameter order matches
     * the argument list in bind. Many neighbours share a type, for example ivOne, ivPhoto and
     * ivQrCode, so reordering one list without the other would still compile but would silently
     * swap views.
     */
    private ActivitySharePostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
            @NonNull ConstraintLayout clAll, @NonNull ImageView ivChange, @NonNull ImageView ivLeft,
            @NonNull ImageView ivLeftPicture, @NonNull ImageView ivOne, @NonNull ImageView ivPhoto,
            @NonNull ImageView ivQrCode, @NonNull ImageView ivRight, @NonNull ImageView ivThree,
            @NonNull ImageView ivTwo, @NonNull ImageView ivUserPhoto, @NonNull View lineView,
            @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull RelativeLayout rlRight,
            @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlTopShare, @NonNull RelativeLayout rlUser,
            @NonNull ConstraintLayout sendTitleCl, @NonNull TextView tvContent, @NonNull TextView tvHint,
            @NonNull TextView tvLeft, @NonNull TextView tvOval, @NonNull TextView tvRight,
            @NonNull TextView tvSalary, @NonNull TextView tvType, @NonNull TextView tvUserContent,
            @NonNull TextView tvUserName, @NonNull TextView tvUserTitle, @NonNull TextView tvWeChat,
            @NonNull View viewBottom, @NonNull View viewRightBg, @NonNull View viewTop) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.clAll = clAll;
        this.ivChange = ivChange;
        this.ivLeft = ivLeft;
        this.ivLeftPicture = ivLeftPicture;
        this.ivOne = ivOne;
        this.ivPhoto = ivPhoto;
        this.ivQrCode = ivQrCode;
        this.ivRight = ivRight;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.ivUserPhoto = ivUserPhoto;
        this.lineView = lineView;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.rlRight = rlRight;
        this.rlShare = rlShare;
        this.rlTopShare = rlTopShare;
        this.rlUser = rlUser;
        this.sendTitleCl = sendTitleCl;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
        this.tvLeft = tvLeft;
        this.tvOval = tvOval;
        this.tvRight = tvRight;
        this.tvSalary = tvSalary;
        this.tvType = tvType;
        this.tvUserContent = tvUserContent;
        this.tvUserName = tvUserName;
        this.tvUserTitle = tvUserTitle;
        this.tvWeChat = tvWeChat;
        this.viewBottom = viewBottom;
        this.viewRightBg = viewRightBg;
        this.viewTop = viewTop;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
     * ConstraintLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the inflater has no container from
     * which to derive the root's layout parameters, and the root stays detached.
     */
    @NonNull
    public static ActivitySharePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, because parent.addView is then called
     * on it. A null parent with true throws NullPointerException.
     */
    @NonNull
    public static ActivitySharePostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, even when the caller asked for it. With true,
        // LayoutInflater returns the parent instead of the layout's own root, and bind would then
        // search and cast the wrong view. The parent is still passed so the inflater can build the
        // root's layout parameters from it.
        View root = inflater.inflate(R.layout.activity_share_post, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the layout's own top view
            // while still doing what the caller asked.
            parent.addView(root);
        }
        // bind runs after any attach. If a view is missing, the exception is thrown after root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Inflates nothing itself, so it works on any root whose subtree holds all the IDs below,
     * including one that other code inflated.
     */
    @NonNull
    public static ActivitySharePostBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is named in the exception.
        String id;
        // The labeled block turns every failed lookup into one jump to the throw after it. Each
        // break leaves id set to the name of the lookup that failed. For example, if tvHint is
        // absent, the twenty-one lookups before it succeed, id is "tvHint" when the break runs,
        // and the message reads "Missing required view with ID: tvHint".
        missingId: {
            // id is set before each lookup, not after it fails, so at any break it names the view
            // that was just searched for.
            id = "backIv";
            // findViewById takes its result type from the variable. A view with this ID but of an
            // unrelated class throws ClassCastException here instead of reaching the null check.
            ImageView backIv = rootView.findViewById(R.id.backIv);
            if (backIv == null) {
                break missingId;
            }

            // The lookups follow the alphabetical order of the fields. When several IDs are
            // missing, only the first in that order is reported, and the rest go unnoticed until
            // that one is fixed.
            id = "clAll";
            ConstraintLayout clAll = rootView.findViewById(R.id.clAll);
            if (clAll == null) {
                break missingId;
            }

            id = "ivChange";
            ImageView ivChange = rootView.findViewById(R.id.ivChange);
            if (ivChange == null) {
                break missingId;
            }

            id = "ivLeft";
            ImageView ivLeft = rootView.findViewById(R.id.ivLeft);
            if (ivLeft == null) {
                break missingId;
            }

            id = "ivLeftPicture";
            ImageView ivLeftPicture = rootView.findViewById(R.id.ivLeftPicture);
            if (ivLeftPicture == null) {
                break missingId;
            }

            id = "ivOne";
            ImageView ivOne = rootView.findViewById(R.id.ivOne);
            if (ivOne == null) {
                break missingId;
            }

            id = "ivPhoto";
            ImageView ivPhoto = rootView.findViewById(R.id.ivPhoto);
            if (ivPhoto == null) {
                break missingId;
            }

            id = "ivQrCode";
            ImageView ivQrCode = rootView.findViewById(R.id.ivQrCode);
            if (ivQrCode == null) {
                break missingId;
            }

            id = "ivRight";
            ImageView ivRight = rootView.findViewById(R.id.ivRight);
            if (ivRight == null) {
                break missingId;
            }

            id = "ivThree";
            ImageView ivThree = rootView.findViewById(R.id.ivThree);
            if (ivThree == null) {
                break missingId;
            }

            id = "ivTwo";
            ImageView ivTwo = rootView.findViewById(R.id.ivTwo);
            if (ivTwo == null) {
                break missingId;
            }

            id = "ivUserPhoto";
            ImageView ivUserPhoto = rootView.findViewById(R.id.ivUserPhoto);
            if (ivUserPhoto == null) {
                break missingId;
            }

            id = "lineView";
            View lineView = rootView.findViewById(R.id.lineView);
            if (lineView == null) {
                break missingId;
            }

            id = "llLeft";
            LinearLayout llLeft = rootView.findViewById(R.id.llLeft);
            if (llLeft == null) {
                break missingId;
            }

            id = "llRight";
            LinearLayout llRight = rootView.findViewById(R.id.llRight);
            if (llRight == null) {
                break missingId;
            }

            id = "rlRight";
            RelativeLayout rlRight = rootView.findViewById(R.id.rlRight);
            if (rlRight == null) {
                break missingId;
            }

            id = "rlShare";
            RelativeLayout rlShare = rootView.findViewById(R.id.rlShare);
            if (rlShare == null) {
                break missingId;
            }

            id = "rlTopShare";
            RelativeLayout rlTopShare = rootView.findViewById(R.id.rlTopShare);
            if (rlTopShare == null) {
                break missingId;
            }

            id = "rlUser";
            RelativeLayout rlUser = rootView.findViewById(R.id.rlUser);
            if (rlUser == null) {
                break missingId;
            }

            id = "sendTitleCl";
            ConstraintLayout sendTitleCl = rootView.findViewById(R.id.sendTitleCl);
            if (sendTitleCl == null) {
                break missingId;
            }

            id = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tvContent);
            if (tvContent == null) {
                break missingId;
            }

            id = "tvHint";
            TextView tvHint = rootView.findViewById(R.id.tvHint);
            if (tvHint == null) {
                break missingId;
            }

            id = "tvLeft";
            TextView tvLeft = rootView.findViewById(R.id.tvLeft);
            if (tvLeft == null) {
                break missingId;
            }

            id = "tvOval";
            TextView tvOval = rootView.findViewById(R.id.tvOval);
            if (tvOval == null) {
                break missingId;
            }

            id = "tvRight";
            TextView tvRight = rootView.findViewById(R.id.tvRight);
            if (tvRight == null) {
                break missingId;
            }

            id = "tvSalary";
            TextView tvSalary = rootView.findViewById(R.id.tvSalary);
            if (tvSalary == null) {
                break missingId;
            }

            id = "tvType";
            TextView tvType = rootView.findViewById(R.id.tvType);
            if (tvType == null) {
                break missingId;
            }

            id = "tvUserContent";
            TextView tvUserContent = rootView.findViewById(R.id.tvUserContent);
            if (tvUserContent == null) {
                break missingId;
            }

            id = "tvUserName";
            TextView tvUserName = rootView.findViewById(R.id.tvUserName);
            if (tvUserName == null) {
                break missingId;
            }

            id = "tvUserTitle";
            TextView tvUserTitle = rootView.findViewById(R.id.tvUserTitle);
            if (tvUserTitle == null) {
                break missingId;
            }

            id = "tvWeChat";
            TextView tvWeChat = rootView.findViewById(R.id.tvWeChat);
            if (tvWeChat == null) {
                break missingId;
            }

            id = "viewBottom";
            View viewBottom = rootView.findViewById(R.id.viewBottom);
            if (viewBottom == null) {
                break missingId;
            }

            id = "viewRightBg";
            View viewRightBg = rootView.findViewById(R.id.viewRightBg);
            if (viewRightBg == null) {
                break missingId;
            }

            id = "viewTop";
            View viewTop = rootView.findViewById(R.id.viewTop);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only when all thirty-four lookups returned non-null. The cast of the root
            // comes last, so a root that is not a ConstraintLayout throws ClassCastException only
            // after every child was found.
            return new ActivitySharePostBinding((ConstraintLayout) rootView, backIv, clAll, ivChange,
                    ivLeft, ivLeftPicture, ivOne, ivPhoto, ivQrCode, ivRight, ivThree, ivTwo,
                    ivUserPhoto, lineView, llLeft, llRight, rlRight, rlShare, rlTopShare, rlUser,
                    sendTitleCl, tvContent, tvHint, tvLeft, tvOval, tvRight, tvSalary, tvType,
                    tvUserContent, tvUserName, tvUserTitle, tvWeChat, viewBottom, viewRightBg,
                    viewTop);
        }
        // Reached only through a break, with id naming the first view that was not found. The
        // method throws instead of returning null, which keeps the @NonNull on its return type
        // true.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
