/*
 * Binds the layout shown after an interview invitation,
 * R.layout.activity_invite_interview_success, to an object holding its ConstraintLayout root and
 * eighteen typed child views. Both inflate overloads inflate that layout and pass the tree to
 * bind. bind resolves each ID in declaration order and either calls the private constructor or
 * throws, naming the first unresolved field. All fields are final and set once, so a binding keeps
 * pointing at the same views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

/**
 * 邀请面试成功
 */
public final class ActivityInviteInterviewSuccessBinding implements ViewBinding {
    /**
     * Private root of the inflated tree, reachable only through getRoot and always a
     * ConstraintLayout because bind casts to that type before construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as an ImageView, so the widget with R.id.boxProtocol in this layout must be an
     * ImageView or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView boxProtocol;

    @NonNull
    public final ImageView imageInviteTitle;

    @NonNull
    public final ImageView imageUser;

    @NonNull
    public final LinearLayout layoutInviteInfo;

    /**
     * Typed LinearLayout here, while ActivityInviteInterviewBinding looks up the same
     * R.id.layout_invite_top constant as a ConstraintLayout. This works because each bind searches
     * only the tree it is given, but handing this bind the other screen's root would fail at this
     * assignment.
     */
    @NonNull
    public final LinearLayout layoutInviteTop;

    @NonNull
    public final TextView textAddressHint;

    @NonNull
    public final TextView textInterviewAddress;

    @NonNull
    public final TextView textInterviewJob;

    @NonNull
    public final TextView textInterviewMore;

    @NonNull
    public final TextView textInterviewPerson;

    @NonNull
    public final TextView textInterviewTime;

    @NonNull
    public final TextView textInterviewType;

    @NonNull
    public final TextView textNowAtion;

    @NonNull
    public final TextView textPhotoCall;

    @NonNull
    public final TextView textTitleInfo;

    @NonNull
    public final TextView textUserName;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final ImageView viewInviteBack;

    /**
     * Private, so only bind constructs instances. Its parameter order must stay in step with the
     * argument list in bind's return statement, since most neighbouring parameters are TextViews
     * and a swap would compile but mis-wire fields.
     */
    private ActivityInviteInterviewSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView boxProtocol, @NonNull ImageView imageInviteTitle,
            @NonNull ImageView imageUser, @NonNull LinearLayout layoutInviteInfo,
            @NonNull LinearLayout layoutInviteTop, @NonNull TextView textAddressHint,
            @NonNull TextView textInterviewAddress, @NonNull TextView textInterviewJob,
            @NonNull TextView textInterviewMore, @NonNull TextView textInterviewPerson,
            @NonNull TextView textInterviewTime, @NonNull TextView textInterviewType,
            @NonNull TextView textNowAtion, @NonNull TextView textPhotoCall,
            @NonNull TextView textTitleInfo, @NonNull TextView textUserName,
            @NonNull TextView tvProtocol, @NonNull ImageView viewInviteBack) {
        this.rootView = rootView;
        this.boxProtocol = boxProtocol;
        this.imageInviteTitle = imageInviteTitle;
        this.imageUser = imageUser;
        this.layoutInviteInfo = layoutInviteInfo;
        this.layoutInviteTop = layoutInviteTop;
        this.textAddressHint = textAddressHint;
        this.textInterviewAddress = textInterviewAddress;
        this.textInterviewJob = textInterviewJob;
        this.textInterviewMore = textInterviewMore;
        this.textInterviewPerson = textInterviewPerson;
        this.textInterviewTime = textInterviewTime;
        this.textInterviewType = textInterviewType;
        this.textNowAtion = textNowAtion;
        this.textPhotoCall = textPhotoCall;
        this.textTitleInfo = textTitleInfo;
        this.textUserName = textUserName;
        this.tvProtocol = tvProtocol;
        this.viewInviteBack = viewInviteBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteInterviewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so no attachment happens and parent is
        // never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteInterviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always left off in the inflater call and done manually below, so bind gets
        // the inflated root itself rather than the parent that LayoutInflater would return when
        // attaching.
        View root = inflater.inflate(R.layout.activity_invite_interview_success, parent, false);
        // Calling with attachToParent true requires a non-null parent, since addView is invoked on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree, searching the given view and its descendants. It
     * succeeds only if all eighteen IDs are found; otherwise it stops at the first one absent.
     */
    @NonNull
    public static ActivityInviteInterviewSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first view that is missing.
        int id;
        String name;
        missingId: {
            // name is updated before each lookup, so if image_user were the first ID not found,
            // the exception would read "Missing required view with ID: imageUser".
            id = R.id.boxProtocol;
            name = "boxProtocol";
            ImageView boxProtocol = rootView.findViewById(id);
            if (boxProtocol == null) {
                break missingId;
            }

            id = R.id.image_invite_title;
            name = "imageInviteTitle";
            ImageView imageInviteTitle = rootView.findViewById(id);
            if (imageInviteTitle == null) {
                break missingId;
            }

            id = R.id.image_user;
            name = "imageUser";
            ImageView imageUser = rootView.findViewById(id);
            if (imageUser == null) {
                break missingId;
            }

            id = R.id.layout_invite_info;
            name = "layoutInviteInfo";
            LinearLayout layoutInviteInfo = rootView.findViewById(id);
            if (layoutInviteInfo == null) {
                break missingId;
            }

            id = R.id.layout_invite_top;
            name = "layoutInviteTop";
            LinearLayout layoutInviteTop = rootView.findViewById(id);
            if (layoutInviteTop == null) {
                break missingId;
            }

            id = R.id.textAddressHint;
            name = "textAddressHint";
            TextView textAddressHint = rootView.findViewById(id);
            if (textAddressHint == null) {
                break missingId;
            }

            id = R.id.text_interview_address;
            name = "textInterviewAddress";
            TextView textInterviewAddress = rootView.findViewById(id);
            if (textInterviewAddress == null) {
                break missingId;
            }

            id = R.id.text_interview_job;
            name = "textInterviewJob";
            TextView textInterviewJob = rootView.findViewById(id);
            if (textInterviewJob == null) {
                break missingId;
            }

            id = R.id.text_interview_more;
            name = "textInterviewMore";
            TextView textInterviewMore = rootView.findViewById(id);
            if (textInterviewMore == null) {
                break missingId;
            }

            id = R.id.text_interview_person;
            name = "textInterviewPerson";
            TextView textInterviewPerson = rootView.findViewById(id);
            if (textInterviewPerson == null) {
                break missingId;
            }

            id = R.id.text_interview_time;
            name = "textInterviewTime";
            TextView textInterviewTime = rootView.findViewById(id);
            if (textInterviewTime == null) {
                break missingId;
            }

            id = R.id.text_interview_type;
            name = "textInterviewType";
            TextView textInterviewType = rootView.findViewById(id);
            if (textInterviewType == null) {
                break missingId;
            }

            id = R.id.text_now_ation;
            name = "textNowAtion";
            TextView textNowAtion = rootView.findViewById(id);
            if (textNowAtion == null) {
                break missingId;
            }

            id = R.id.textPhotoCall;
            name = "textPhotoCall";
            TextView textPhotoCall = rootView.findViewById(id);
            if (textPhotoCall == null) {
                break missingId;
            }

            id = R.id.text_title_info;
            name = "textTitleInfo";
            TextView textTitleInfo = rootView.findViewById(id);
            if (textTitleInfo == null) {
                break missingId;
            }

            id = R.id.text_user_name;
            name = "textUserName";
            TextView textUserName = rootView.findViewById(id);
            if (textUserName == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            name = "tvProtocol";
            TextView tvProtocol = rootView.findViewById(id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.view_invite_back;
            name = "viewInviteBack";
            ImageView viewInviteBack = rootView.findViewById(id);
            if (viewInviteBack == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; the cast then throws
            // ClassCastException if the view given to bind is not a ConstraintLayout.
            return new ActivityInviteInterviewSuccessBinding((ConstraintLayout) rootView,
                    boxProtocol, imageInviteTitle, imageUser, layoutInviteInfo, layoutInviteTop,
                    textAddressHint, textInterviewAddress, textInterviewJob, textInterviewMore,
                    textInterviewPerson, textInterviewTime, textInterviewType, textNowAtion,
                    textPhotoCall, textTitleInfo, textUserName, tvProtocol, viewInviteBack);
        }
        // Reached only by a break, and reports the field name stored in name, not the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
