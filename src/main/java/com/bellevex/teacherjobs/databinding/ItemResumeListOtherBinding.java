/*
 * Gives typed access to the views of the item_resume_list_other layout. The inflate overloads
 * create the tree and pass its root to bind. bind resolves thirteen children by resource id in a
 * fixed order, casts each to its field type, and calls the private constructor only when all were
 * found. Fields are therefore never null on a returned instance, and getRoot returns the
 * ConstraintLayout root given to bind.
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

public final class ItemResumeListOtherBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout at construction; a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iamgeResumeShi;

  @NonNull
  public final ImageView imageResumeHeader;

  @NonNull
  public final ImageView imageResumeSex;

  @NonNull
  public final ConstraintLayout layoutResumeCheck;

  /**
   * A list nested in the item; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvResumeList;

  @NonNull
  public final TextView textResumeCertificate;

  @NonNull
  public final TextView textResumeHaveCard;

  @NonNull
  public final TextView textResumeJob;

  @NonNull
  public final TextView textResumeName;

  @NonNull
  public final TextView textResumeStatus;

  @NonNull
  public final TextView textResumeTitle;

  /**
   * A plain View fetched with no cast, so the widget type under R.id.view_line does not matter;
   * the same holds for viewLine1.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Only bind calls this, after every lookup succeeded, which is what keeps the fields non-null.
   */
  private ItemResumeListOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iamgeResumeShi, @NonNull ImageView imageResumeHeader,
      @NonNull ImageView imageResumeSex, @NonNull ConstraintLayout layoutResumeCheck,
      @NonNull RecyclerView rcvResumeList, @NonNull TextView textResumeCertificate,
      @NonNull TextView textResumeHaveCard, @NonNull TextView textResumeJob,
      @NonNull TextView textResumeName, @NonNull TextView textResumeStatus,
      @NonNull TextView textResumeTitle, @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.iamgeResumeShi = iamgeResumeShi;
    this.imageResumeHeader = imageResumeHeader;
    this.imageResumeSex = imageResumeSex;
    this.layoutResumeCheck = layoutResumeCheck;
    this.rcvResumeList = rcvResumeList;
    this.textResumeCertificate = textResumeCertificate;
    this.textResumeHaveCard = textResumeHaveCard;
    this.textResumeJob = textResumeJob;
    this.textResumeName = textResumeName;
    this.textResumeStatus = textResumeStatus;
    this.textResumeTitle = textResumeTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeListOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the layout_ attributes on the root get no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeListOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout's root; the parent, if any, provides only
    // layout parameters.
    View root = inflater.inflate(R.layout.item_resume_list_other, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException. Attachment
    // happens before bind, so a bind failure leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeListOtherBinding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field of the first one not found.
    String missingId;
    // Each failed lookup breaks to the throw after this block, carrying the name last written to
    // missingId.
    missingId: {
      missingId = "iamgeResumeShi";
      ImageView iamgeResumeShi = (ImageView) rootView.findViewById(R.id.iamge_resume_shi);
      if (iamgeResumeShi == null) {
        break missingId;
      }

      missingId = "imageResumeHeader";
      ImageView imageResumeHeader = (ImageView) rootView.findViewById(R.id.image_resume_header);
      if (imageResumeHeader == null) {
        break missingId;
      }

      missingId = "imageResumeSex";
      ImageView imageResumeSex = (ImageView) rootView.findViewById(R.id.image_resume_sex);
      if (imageResumeSex == null) {
        break missingId;
      }

      missingId = "layoutResumeCheck";
      ConstraintLayout layoutResumeCheck = (ConstraintLayout) rootView.findViewById(R.id.layout_resume_check);
      if (layoutResumeCheck == null) {
        break missingId;
      }

      missingId = "rcvResumeList";
      RecyclerView rcvResumeList = (RecyclerView) rootView.findViewById(R.id.rcv_resume_list);
      if (rcvResumeList == null) {
        break missingId;
      }

      missingId = "textResumeCertificate";
      TextView textResumeCertificate = (TextView) rootView.findViewById(R.id.text_resume_certificate);
      if (textResumeCertificate == null) {
        break missingId;
      }

      missingId = "textResumeHaveCard";
      TextView textResumeHaveCard = (TextView) rootView.findViewById(R.id.text_resume_have_card);
      if (textResumeHaveCard == null) {
        break missingId;
      }

      missingId = "textResumeJob";
      // Example: with no R.id.text_resume_job in the layout, the seven earlier lookups pass and
      // missingId is textResumeJob. The thrown message names that field rather than the resource
      // id.
      TextView textResumeJob = (TextView) rootView.findViewById(R.id.text_resume_job);
      if (textResumeJob == null) {
        break missingId;
      }

      missingId = "textResumeName";
      TextView textResumeName = (TextView) rootView.findViewById(R.id.text_resume_name);
      if (textResumeName == null) {
        break missingId;
      }

      missingId = "textResumeStatus";
      TextView textResumeStatus = (TextView) rootView.findViewById(R.id.text_resume_status);
      if (textResumeStatus == null) {
        break missingId;
      }

      missingId = "textResumeTitle";
      TextView textResumeTitle = (TextView) rootView.findViewById(R.id.text_resume_title);
      if (textResumeTitle == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "viewLine1";
      View viewLine1 = rootView.findViewById(R.id.view_line1);
      if (viewLine1 == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups found a view; the root cast here is the last check.
      return new ItemResumeListOtherBinding((ConstraintLayout) rootView, iamgeResumeShi,
          imageResumeHeader, imageResumeSex, layoutResumeCheck, rcvResumeList,
          textResumeCertificate, textResumeHaveCard, textResumeJob, textResumeName, textResumeStatus,
          textResumeTitle, viewLine, viewLine1);
    }
    // Only a break reaches this line, so missingId always holds the failing field's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
