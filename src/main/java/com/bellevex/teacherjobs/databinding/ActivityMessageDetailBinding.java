/*
 * Holds typed references to the views of the activity_message_detail layout, so callers read
 * fields instead of looking views up by ID. The inflate methods inflate the layout and pass its
 * root to bind. Callers can also call bind directly on a root that is already inflated. bind
 * resolves all twenty-three child views by resource ID and throws on the first one that is absent.
 * Only when every lookup succeeds does it build an instance, so each public field of a returned
 * binding is non-null. The root must be a ConstraintLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellevex.teacherjobs.R;

/**
 * Instances cannot change: every field is final and is assigned once in the private constructor.
 */
public final class ActivityMessageDetailBinding implements ViewBinding {
  /**
   * This is the inflated layout's own root, not a child found by ID. It is private and exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFooter;

  @NonNull
  public final ImageView imageLeader;

  @NonNull
  public final ImageView imagePhotoCall;

  /**
   * Several fields are bound to snake_case IDs that differ from their names. For example,
   * layoutInviteCenter comes from R.id.layout_invite_center, so search the layout by ID, not by
   * field name.
   */
  @NonNull
  public final ConstraintLayout layoutInviteCenter;

  @NonNull
  public final ConstraintLayout layoutInviteTop;

  @NonNull
  public final LinearLayout layoutLabel;

  /**
   * The field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineText;

  @NonNull
  public final RecyclerView rcvJobMore;

  /**
   * The field is bound to R.id.rcv_list, while rcvJobMore uses R.id.rcvJobMore. The two lists are
   * separate views.
   */
  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textCompany;

  @NonNull
  public final TextView textHintLook;

  @NonNull
  public final TextView textInviteSend;

  @NonNull
  public final TextView textInviteStatus;

  @NonNull
  public final TextView textInviteTime;

  @NonNull
  public final TextView textJob;

  @NonNull
  public final TextView textLeaderName;

  @NonNull
  public final TextView textPhotoCall;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textStatusPrice;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyType;

  /**
   * The field is an ImageView bound to R.id.view_invite_back, even though its name starts with
   * "view".
   */
  @NonNull
  public final ImageView viewInviteBack;

  /**
   * Only bind calls this constructor, after it has checked every argument for null. Because of
   * that, none of the fields can be null.
   */
  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFooter, @NonNull ImageView imageLeader,
      @NonNull ImageView imagePhotoCall, @NonNull ConstraintLayout layoutInviteCenter,
      @NonNull ConstraintLayout layoutInviteTop, @NonNull LinearLayout layoutLabel,
      @NonNull View lineText, @NonNull RecyclerView rcvJobMore, @NonNull RecyclerView rcvList,
      @NonNull TextView textArea, @NonNull TextView textCompany, @NonNull TextView textHintLook,
      @NonNull TextView textInviteSend, @NonNull TextView textInviteStatus,
      @NonNull TextView textInviteTime, @NonNull TextView textJob, @NonNull TextView textLeaderName,
      @NonNull TextView textPhotoCall, @NonNull TextView textProgress,
      @NonNull TextView textStatusPrice, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyType, @NonNull ImageView viewInviteBack) {
    this.rootView = rootView;
    this.imageFooter = imageFooter;
    this.imageLeader = imageLeader;
    this.imagePhotoCall = imagePhotoCall;
    this.layoutInviteCenter = layoutInviteCenter;
    this.layoutInviteTop = layoutInviteTop;
    this.layoutLabel = layoutLabel;
    this.lineText = lineText;
    this.rcvJobMore = rcvJobMore;
    this.rcvList = rcvList;
    this.textArea = textArea;
    this.textCompany = textCompany;
    this.textHintLook = textHintLook;
    this.textInviteSend = textInviteSend;
    this.textInviteStatus = textInviteStatus;
    this.textInviteTime = textInviteTime;
    this.textJob = textJob;
    this.textLeaderName = textLeaderName;
    this.textPhotoCall = textPhotoCall;
    this.textProgress = textProgress;
    this.textStatusPrice = textStatusPrice;
    this.tvCompany = tvCompany;
    this.tvCompanyType = tvCompanyType;
    this.viewInviteBack = viewInviteBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that match it. Attaching happens
    // separately so that bind always receives the layout's own root. If inflate were asked to
    // attach, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    // Passing true here requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Each successful lookup falls through to the next one. A break jumps past the final return
    // straight to the throw, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.imageFooter;
      ImageView imageFooter = rootView.findViewById(id);
      if (imageFooter == null) {
        missingName = "imageFooter";
        break missingId;
      }

      id = R.id.imageLeader;
      ImageView imageLeader = rootView.findViewById(id);
      if (imageLeader == null) {
        missingName = "imageLeader";
        break missingId;
      }

      id = R.id.imagePhotoCall;
      ImageView imagePhotoCall = rootView.findViewById(id);
      if (imagePhotoCall == null) {
        missingName = "imagePhotoCall";
        break missingId;
      }

      // The error message uses field names, not resource names. A missing
      // R.id.layout_invite_center produces a message ending in layoutInviteCenter.
      id = R.id.layout_invite_center;
      ConstraintLayout layoutInviteCenter = rootView.findViewById(id);
      if (layoutInviteCenter == null) {
        missingName = "layoutInviteCenter";
        break missingId;
      }

      id = R.id.layout_invite_top;
      ConstraintLayout layoutInviteTop = rootView.findViewById(id);
      if (layoutInviteTop == null) {
        missingName = "layoutInviteTop";
        break missingId;
      }

      id = R.id.layout_label;
      LinearLayout layoutLabel = rootView.findViewById(id);
      if (layoutLabel == null) {
        missingName = "layoutLabel";
        break missingId;
      }

      id = R.id.lineText;
      View lineText = rootView.findViewById(id);
      if (lineText == null) {
        missingName = "lineText";
        break missingId;
      }

      id = R.id.rcvJobMore;
      RecyclerView rcvJobMore = rootView.findViewById(id);
      if (rcvJobMore == null) {
        missingName = "rcvJobMore";
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        missingName = "rcvList";
        break missingId;
      }

      id = R.id.textArea;
      TextView textArea = rootView.findViewById(id);
      if (textArea == null) {
        missingName = "textArea";
        break missingId;
      }

      id = R.id.textCompany;
      TextView textCompany = rootView.findViewById(id);
      if (textCompany == null) {
        missingName = "textCompany";
        break missingId;
      }

      id = R.id.textHintLook;
      TextView textHintLook = rootView.findViewById(id);
      if (textHintLook == null) {
        missingName = "textHintLook";
        break missingId;
      }

      id = R.id.text_invite_send;
      TextView textInviteSend = rootView.findViewById(id);
      if (textInviteSend == null) {
        missingName = "textInviteSend";
        break missingId;
      }

      id = R.id.text_invite_status;
      TextView textInviteStatus = rootView.findViewById(id);
      if (textInviteStatus == null) {
        missingName = "textInviteStatus";
        break missingId;
      }

      id = R.id.text_invite_time;
      TextView textInviteTime = rootView.findViewById(id);
      if (textInviteTime == null) {
        missingName = "textInviteTime";
        break missingId;
      }

      id = R.id.textJob;
      TextView textJob = rootView.findViewById(id);
      if (textJob == null) {
        missingName = "textJob";
        break missingId;
      }

      id = R.id.textLeaderName;
      TextView textLeaderName = rootView.findViewById(id);
      if (textLeaderName == null) {
        missingName = "textLeaderName";
        break missingId;
      }

      id = R.id.textPhotoCall;
      TextView textPhotoCall = rootView.findViewById(id);
      if (textPhotoCall == null) {
        missingName = "textPhotoCall";
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = rootView.findViewById(id);
      if (textProgress == null) {
        missingName = "textProgress";
        break missingId;
      }

      id = R.id.textStatusPrice;
      TextView textStatusPrice = rootView.findViewById(id);
      if (textStatusPrice == null) {
        missingName = "textStatusPrice";
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        missingName = "tvCompany";
        break missingId;
      }

      id = R.id.tvCompanyType;
      TextView tvCompanyType = rootView.findViewById(id);
      if (tvCompanyType == null) {
        missingName = "tvCompanyType";
        break missingId;
      }

      id = R.id.view_invite_back;
      ImageView viewInviteBack = rootView.findViewById(id);
      if (viewInviteBack == null) {
        missingName = "viewInviteBack";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // child views were found.
      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, imageFooter, imageLeader,
          imagePhotoCall, layoutInviteCenter, layoutInviteTop, layoutLabel, lineText, rcvJobMore,
          rcvList, textArea, textCompany, textHintLook, textInviteSend, textInviteStatus,
          textInviteTime, textJob, textLeaderName, textPhotoCall, textProgress, textStatusPrice,
          tvCompany, tvCompanyType, viewInviteBack);
    }
    // Lookups stop at the first gap. If rcvList and textArea are both absent, the message ends in
    // rcvList and textArea is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
