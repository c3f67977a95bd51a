/*
 * Wraps the invite-interview screen's layout, R.layout.activity_invite_interview, in an object
 * holding its ConstraintLayout root and a typed reference to each of twenty-nine child views. Both
 * inflate overloads inflate that layout and hand the resulting tree to bind. bind looks up every
 * view by its R.id in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first view it could not find. Instances come only from bind,
 * and every field is final, so a binding never changes which views it points at.
 */
package com.bellevex.teacherjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;
import com.bellevex.teacherjobs.views.UntilTodayCalendarView;

/**
 * 邀请面试
 */
public final class ActivityInviteInterviewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the
     * view it receives to ConstraintLayout before it is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's UntilTodayCalendarView, so the view carrying R.id.calendar_invite must be
     * of that type; if the layout puts another widget there, the assignment in bind fails with a
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final UntilTodayCalendarView calendarInvite;

    @NonNull
    public final EditText etInvite;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final ConstraintLayout layoutInviteAddress;

    @NonNull
    public final ConstraintLayout layoutInviteAddressOnline;

    @NonNull
    public final ConstraintLayout layoutInviteCanledar;

    @NonNull
    public final ConstraintLayout layoutInviteJob;

    @NonNull
    public final ConstraintLayout layoutInviteNote;

    @NonNull
    public final ConstraintLayout layoutInviteNotes;

    @NonNull
    public final ConstraintLayout layoutInviteTime;

    @NonNull
    public final ConstraintLayout layoutInviteTop;

    @NonNull
    public final ConstraintLayout layoutInviteUser;

    /**
     * Typed as plain View, so any widget carrying R.id.line_invite satisfies bind.
     */
    @NonNull
    public final View lineInvite;

    @NonNull
    public final RadioButton offlineRb;

    @NonNull
    public final RadioButton onlineRb;

    @NonNull
    public final RadioGroup rgInvite;

    @NonNull
    public final TextView textAdressa;

    @NonNull
    public final TextView textInviteAddress;

    @NonNull
    public final TextView textInviteJob;

    @NonNull
    public final TextView textInviteName;

    @NonNull
    public final TextView textInviteSend;

    @NonNull
    public final TextView textInviteTime;

    @NonNull
    public final TextView textInviteUser;

    @NonNull
    public final TextView textJobTitle;

    @NonNull
    public final TextView textTitleCanlendar;

    @NonNull
    public final TextView textTitleNote;

    @NonNull
    public final TextView textTitleOnline;

    @NonNull
    public final TextView tvContentLen;

    @NonNull
    public final ImageView viewInviteBack;

    /**
     * Private, so a binding can only be obtained through bind, which guarantees each argument is a
     * non-null view found under the same root. The parameter order must match bind's return
     * statement exactly: many neighbouring parameters share a type, so a swap would still compile
     * and silently wire the wrong view to a field.
     */
    private ActivityInviteInterviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull UntilTodayCalendarView calendarInvite, @NonNull EditText etInvite,
            @NonNull EditText etNote, @NonNull ConstraintLayout layoutInviteAddress,
            @NonNull ConstraintLayout layoutInviteAddressOnline,
            @NonNull ConstraintLayout layoutInviteCanledar, @NonNull ConstraintLayout layoutInviteJob,
            @NonNull ConstraintLayout layoutInviteNote, @NonNull ConstraintLayout layoutInviteNotes,
            @NonNull ConstraintLayout layoutInviteTime, @NonNull ConstraintLayout layoutInviteTop,
            @NonNull ConstraintLayout layoutInviteUser, @NonNull View lineInvite,
            @NonNull RadioButton offlineRb, @NonNull RadioButton onlineRb,
            @NonNull RadioGroup rgInvite, @NonNull TextView textAdressa,
            @NonNull TextView textInviteAddress, @NonNull TextView textInviteJob,
            @NonNull TextView textInviteName, @NonNull TextView textInviteSend,
            @NonNull TextView textInviteTime, @NonNull TextView textInviteUser,
            @NonNull TextView textJobTitle, @NonNull TextView textTitleCanlendar,
            @NonNull TextView textTitleNote, @NonNull TextView textTitleOnline,
            @NonNull TextView tvContentLen, @NonNull ImageView viewInviteBack) {
        this.rootView = rootView;
        this.calendarInvite = calendarInvite;
        this.etInvite = etInvite;
        this.etNote = etNote;
        this.layoutInviteAddress = layoutInviteAddress;
        this.layoutInviteAddressOnline = layoutInviteAddressOnline;
        this.layoutInviteCanledar = layoutInviteCanledar;
        this.layoutInviteJob = layoutInviteJob;
        this.layoutInviteNote = layoutInviteNote;
        this.layoutInviteNotes = layoutInviteNotes;
        this.layoutInviteTime = layoutInviteTime;
        this.layoutInviteTop = layoutInviteTop;
        this.layoutInviteUser = layoutInviteUser;
        this.lineInvite = lineInvite;
        this.offlineRb = offlineRb;
        this.onlineRb = onlineRb;
        this.rgInvite = rgInvite;
        this.textAdressa = textAdressa;
        this.textInviteAddress = textInviteAddress;
        this.textInviteJob = textInviteJob;
        this.textInviteName = textInviteName;
        this.textInviteSend = textInviteSend;
        this.textInviteTime = textInviteTime;
        this.textInviteUser = textInviteUser;
        this.textJobTitle = textJobTitle;
        this.textTitleCanlendar = textTitleCanlendar;
        this.textTitleNote = textTitleNote;
        this.textTitleOnline = textTitleOnline;
        this.tvContentLen = tvContentLen;
        this.viewInviteBack = viewInviteBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the inflater has no parent from which to build
     * LayoutParams for the root's layout attributes.
     */
    @NonNull
    public static ActivityInviteInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteInterviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the inflater can derive the root's LayoutParams from it.
        // Attachment is always left off here and done by hand below, so bind receives the inflated
        // root itself rather than the parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.activity_invite_interview, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a view is not found, the exception is thrown after
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any already-inflated view tree and searches it and its descendants with
     * findViewById. It returns a binding only when all twenty-nine IDs resolve, and it stops at
     * the first one that does not.
     */
    @NonNull
    public static ActivityInviteInterviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first view that is missing.
        int id;
        // The first statement in the labelled block assigns name before any break can happen,
        // which is what lets the compiler treat name as definitely assigned at the throw below.
        String name;
        missingId: {
            // Each step sets id and name before its lookup, so after a break, name still describes
            // the view whose lookup failed. For example, if calendar_invite and et_invite resolve
            // but et_note does not, the block is left with name = "etNote".
            id = R.id.calendar_invite;
            name = "calendarInvite";
            UntilTodayCalendarView calendarInvite = rootView.findViewById(id);
            if (calendarInvite == null) {
                break missingId;
            }

            id = R.id.et_invite;
            name = "etInvite";
            EditText etInvite = rootView.findViewById(id);
            if (etInvite == null) {
                break missingId;
            }

            id = R.id.et_note;
            name = "etNote";
            EditText etNote = rootView.findViewById(id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.layout_invite_address;
            name = "layoutInviteAddress";
            ConstraintLayout layoutInviteAddress = rootView.findViewById(id);
            if (layoutInviteAddress == null) {
                break missingId;
            }

            id = R.id.layout_invite_address_online;
            name = "layoutInviteAddressOnline";
            ConstraintLayout layoutInviteAddressOnline = rootView.findViewById(id);
            if (layoutInviteAddressOnline == null) {
                break missingId;
            }

            id = R.id.layout_invite_canledar;
            name = "layoutInviteCanledar";
            ConstraintLayout layoutInviteCanledar = rootView.findViewById(id);
            if (layoutInviteCanledar == null) {
                break missingId;
            }

            id = R.id.layout_invite_job;
            name = "layoutInviteJob";
            ConstraintLayout layoutInviteJob = rootView.findViewById(id);
            if (layoutInviteJob == null) {
                break missingId;
            }

            id = R.id.layout_invite_note;
            name = "layoutInviteNote";
            ConstraintLayout layoutInviteNote = rootView.findViewById(id);
            if (layoutInviteNote == null) {
                break missingId;
            }

            id = R.id.layout_invite_notes;
            name = "layoutInviteNotes";
            ConstraintLayout layoutInviteNotes = rootView.findViewById(id);
            if (layoutInviteNotes == null) {
                break missingId;
            }

            id = R.id.layout_invite_time;
            name = "layoutInviteTime";
            ConstraintLayout layoutInviteTime = rootView.findViewById(id);
            if (layoutInviteTime == null) {
                break missingId;
            }

            id = R.id.layout_invite_top;
            name = "layoutInviteTop";
            ConstraintLayout layoutInviteTop = rootView.findViewById(id);
            if (layoutInviteTop == null) {
                break missingId;
            }

            id = R.id.layout_invite_user;
            name = "layoutInviteUser";
            ConstraintLayout layoutInviteUser = rootView.findViewById(id);
            if (layoutInviteUser == null) {
                break missingId;
            }

            id = R.id.line_invite;
            name = "lineInvite";
            View lineInvite = rootView.findViewById(id);
            if (lineInvite == null) {
                break missingId;
            }

            // offlineRb, onlineRb and rgInvite are each looked up independently from the root;
            // bind checks only that each ID exists somewhere under it, not how the views are
            // nested.
            id = R.id.offlineRb;
            name = "offlineRb";
            RadioButton offlineRb = rootView.findViewById(id);
            if (offlineRb == null) {
                break missingId;
            }

            id = R.id.onlineRb;
            name = "onlineRb";
            RadioButton onlineRb = rootView.findViewById(id);
            if (onlineRb == null) {
                break missingId;
            }

            id = R.id.rg_invite;
            name = "rgInvite";
            RadioGroup rgInvite = rootView.findViewById(id);
            if (rgInvite == null) {
                break missingId;
            }

            id = R.id.textAdressa;
            name = "textAdressa";
            TextView textAdressa = rootView.findViewById(id);
            if (textAdressa == null) {
                break missingId;
            }

            id = R.id.text_invite_address;
            name = "textInviteAddress";
            TextView textInviteAddress = rootView.findViewById(id);
            if (textInviteAddress == null) {
                break missingId;
            }

            id = R.id.text_invite_job;
            name = "textInviteJob";
            TextView textInviteJob = rootView.findViewById(id);
            if (textInviteJob == null) {
                break missingId;
            }

            id = R.id.text_invite_name;
            name = "textInviteName";
            TextView textInviteName = rootView.findViewById(id);
            if (textInviteName == null) {
                break missingId;
            }

            id = R.id.text_invite_send;
            name = "textInviteSend";
            TextView textInviteSend = rootView.findViewById(id);
            if (textInviteSend == null) {
                break missingId;
            }

            id = R.id.text_invite_time;
            name = "textInviteTime";
            TextView textInviteTime = rootView.findViewById(id);
            if (textInviteTime == null) {
                break missingId;
            }

            id = R.id.text_invite_user;
            name = "textInviteUser";
            TextView textInviteUser = rootView.findViewById(id);
            if (textInviteUser == null) {
                break missingId;
            }

            id = R.id.textJobTitle;
            name = "textJobTitle";
            TextView textJobTitle = rootView.findViewById(id);
            if (textJobTitle == null) {
                break missingId;
            }

            id = R.id.text_title_canlendar;
            name = "textTitleCanlendar";
            TextView textTitleCanlendar = rootView.findViewById(id);
            if (textTitleCanlendar == null) {
                break missingId;
            }

            id = R.id.text_title_note;
            name = "textTitleNote";
            TextView textTitleNote = rootView.findViewById(id);
            if (textTitleNote == null) {
                break missingId;
            }

            id = R.id.text_title_online;
            name = "textTitleOnline";
            TextView textTitleOnline = rootView.findViewById(id);
            if (textTitleOnline == null) {
                break missingId;
            }

            id = R.id.tv_content_len;
            name = "tvContentLen";
            TextView tvContentLen = rootView.findViewById(id);
            if (tvContentLen == null) {
                break missingId;
            }

            id = R.id.view_invite_back;
            name = "viewInviteBack";
            ImageView viewInviteBack = rootView.findViewById(id);
            if (viewInviteBack == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast then requires the view passed to
            // bind to be a ConstraintLayout; if it is not, a ClassCastException is thrown here
            // instead of the NullPointerException below.
            return new ActivityInviteInterviewBinding((ConstraintLayout) rootView, calendarInvite,
                    etInvite, etNote, layoutInviteAddress, layoutInviteAddressOnline,
                    layoutInviteCanledar, layoutInviteJob, layoutInviteNote, layoutInviteNotes,
                    layoutInviteTime, layoutInviteTop, layoutInviteUser, lineInvite, offlineRb,
                    onlineRb, rgInvite, textAdressa, textInviteAddress, textInviteJob,
                    textInviteName, textInviteSend, textInviteTime, textInviteUser, textJobTitle,
                    textTitleCanlendar, textTitleNote, textTitleOnline, tvContentLen, viewInviteBack);
        }
        // Reached only through a break. The message carries the field name held in name rather
        // than the numeric id, for example "Missing required view with ID: etNote".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
