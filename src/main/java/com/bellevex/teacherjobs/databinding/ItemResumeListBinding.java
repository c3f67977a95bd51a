/*
 * Gives typed access to the views of the item_resume_list layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds every required child by resource id, casts it to
 * the field's type and hands all of them to the private constructor. Because bind is the only
 * caller of that constructor and throws at the first missing child, every field of a returned
 * instance is non-null. getRoot returns the ConstraintLayout that bind received.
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

public final class ItemResumeListBinding implements ViewBinding {
  /**
   * Set from the view given to bind and cast to ConstraintLayout there; a root of another type
   * fails with ClassCastException, so no instance is created.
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
   * Typed as a plain View and fetched without a cast, so any widget carrying R.id.lineSort
   * satisfies it; the same holds for viewLine and viewLine1.
   */
  @NonNull
  public final View lineSort;

  /**
   * A list nested inside the item; nothing in this class sets its adapter or layout manager, so
   * that is left to the caller.
   */
  @NonNull
  public final RecyclerView rcvResumeList;

  @NonNull
  public final TextView textResumeAge;

  @NonNull
  public final TextView textResumeCertificate;

  @NonNull
  public final TextView textResumeCompany;

  @NonNull
  public final TextView textResumeEducation;

  @NonNull
  public final TextView textResumeHaveCard;

  @NonNull
  public final TextView textResumeName;

  @NonNull
  public final TextView textResumePost;

  @NonNull
  public final TextView textResumeStatus;

  @NonNull
  public final TextView textResumeTitle;

  @NonNull
  public final TextView textResumeYears;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so instances come only from bind; it stores the references as found, without checks.
   */
  private ItemResumeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iamgeResumeShi, @NonNull ImageView imageResumeHeader,
      @NonNull ImageView imageResumeSex, @NonNull ConstraintLayout layoutResumeCheck,
      @NonNull View lineSort, @NonNull RecyclerView rcvResumeList, @NonNull TextView textResumeAge,
      @NonNull TextView textResumeCertificate, @NonNull TextView textResumeCompany,
      @NonNull TextView textResumeEducation, @NonNull TextView textResumeHaveCard,
      @NonNull TextView textResumeName, @NonNull TextView textResumePost,
      @NonNull TextView textResumeStatus, @NonNull TextView textResumeTitle,
      @NonNull TextView textResumeYears, @NonNull TextView textYear, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.iamgeResumeShi = iamgeResumeShi;
    this.imageResumeHeader = imageResumeHeader;
    this.imageResumeSex = imageResumeSex;
    this.layoutResumeCheck = layoutResumeCheck;
    this.lineSort = lineSort;
    this.rcvResumeList = rcvResumeList;
    this.textResumeAge = textResumeAge;
    this.textResumeCertificate = textResumeCertificate;
    this.textResumeCompany = textResumeCompany;
    this.textResumeEducation = textResumeEducation;
    this.textResumeHaveCard = textResumeHaveCard;
    this.textResumeName = textResumeName;
    this.textResumePost = textResumePost;
    this.textResumeStatus = textResumeStatus;
    this.textResumeTitle = textResumeTitle;
    this.textResumeYears = textResumeYears;
    this.textYear = textYear;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself, the same object that was passed to bind.
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the layout_ attributes on the root have no parent
   * to be resolved against.
   */
  @NonNull
  public static ItemResumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root; a non-null parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_resume_list, parent, false);
    // Attachment is done by hand. A true flag with a null parent throws NullPointerException at
    // addView, and the root stays added even if bind below then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeListBinding bind(@NonNull View rootView) {
    // On a missing view, the exception names the binding field of the first one not found.
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw below; missingId is reassigned
    // before each lookup so it names the one being tried.
    missingId: {
      missingId = "iamgeResumeShi";
      // Lookups run in field order. findViewById searches rootView and its descendants, and a view
      // of another type under this id makes the cast throw ClassCastException.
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

      missingId = "lineSort";
      View lineSort = rootView.findViewById(R.id.lineSort);
      if (lineSort == null) {
        break missingId;
      }

      missingId = "rcvResumeList";
      RecyclerView rcvResumeList = (RecyclerView) rootView.findViewById(R.id.rcv_resume_list);
      if (rcvResumeList == null) {
        break missingId;
      }

      missingId = "textResumeAge";
      // Example: if the layout lacks R.id.text_resume_age, the six lookups above succeed and
      // missingId is textResumeAge. The break then skips all later lookups, and the message ends
      // in textResumeAge, the field name rather than the resource name.
      TextView textResumeAge = (TextView) rootView.findViewById(R.id.text_resume_age);
      if (textResumeAge == null) {
        break missingId;
      }

      missingId = "textResumeCertificate";
      TextView textResumeCertificate = (TextView) rootView.findViewById(R.id.text_resume_certificate);
      if (textResumeCertificate == null) {
        break missingId;
      }

      missingId = "textResumeCompany";
      TextView textResumeCompany = (TextView) rootView.findViewById(R.id.text_resume_company);
      if (textResumeCompany == null) {
        break missingId;
      }

      missingId = "textResumeEducation";
      TextView textResumeEducation = (TextView) rootView.findViewById(R.id.text_resume_education);
      if (textResumeEducation == null) {
        break missingId;
      }

      missingId = "textResumeHaveCard";
      TextView textResumeHaveCard = (TextView) rootView.findViewById(R.id.text_resume_have_card);
      if (textResumeHaveCard == null) {
        break missingId;
      }

      missingId = "textResumeName";
      TextView textResumeName = (TextView) rootView.findViewById(R.id.text_resume_name);
      if (textResumeName == null) {
        break missingId;
      }

      missingId = "textResumePost";
      TextView textResumePost = (TextView) rootView.findViewById(R.id.text_resume_post);
      if (textResumePost == null) {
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

      missingId = "textResumeYears";
      TextView textResumeYears = (TextView) rootView.findViewById(R.id.text_resume_years);
      if (textResumeYears == null) {
        break missingId;
      }

      missingId = "textYear";
      TextView textYear = (TextView) rootView.findViewById(R.id.textYear);
      if (textYear == null) {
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

      // Reached only after all nineteen lookups succeed; the root cast comes last, so a wrong root
      // type is reported only once every child was found.
      return new ItemResumeListBinding((ConstraintLayout) rootView, iamgeResumeShi,
          imageResumeHeader, imageResumeSex, layoutResumeCheck, lineSort, rcvResumeList,
          textResumeAge, textResumeCertificate, textResumeCompany, textResumeEducation,
          textResumeHaveCard, textResumeName, textResumePost, textResumeStatus, textResumeTitle,
          textResumeYears, textYear, viewLine, viewLine1);
    }
    // Reached only via a break, so missingId is always assigned here; the exception is a
    // NullPointerException although no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
