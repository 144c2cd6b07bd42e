/*
 * Gives typed access to the views of the fragment_update_licence layout: nineteen children found
 * by id, plus the root, which the object holds twice, as rootView and as rootConstraintLayout.
 * Both inflate overloads inflate that layout and pass its root to bind, which can also be called
 * on its own with an existing root. bind searches for the children in a fixed order. When one is
 * absent, it stops there and throws a NullPointerException with its resource name; if all are
 * present, it calls the constructor. Every field is final, so the references stay fixed for the
 * object's life.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentUpdateLicenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * FrameLayout is a ViewGroup, so callers can add child views to this holder at runtime.
   */
  @NonNull
  public final FrameLayout checkboxViewHolder;

  @NonNull
  public final ImageView icLicenceBackPhotoDelete;

  @NonNull
  public final ImageView icLicenceFrontPhotoDelete;

  /**
   * Both licence photo fields are ShapeableImageView, usable through the ImageView API.
   */
  @NonNull
  public final ShapeableImageView imageLicencePhotoBack;

  @NonNull
  public final ShapeableImageView imageLicencePhotoFront;

  @NonNull
  public final View licenceDividerBottom;

  @NonNull
  public final View licenceDividerTop;

  /**
   * A ScrollView holds at most one direct child, which it scrolls vertically.
   */
  @NonNull
  public final ScrollView licenceScrollView;

  @NonNull
  public final Button nextPageButton;

  /**
   * The same object as rootView: bind casts the root once more instead of looking up a child, so
   * both fields always refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView textAgreementMessage;

  @NonNull
  public final TextView textCheckboxAgreement;

  @NonNull
  public final TextView textDescriptionMessage;

  @NonNull
  public final TextView textLicenceInfoTitle;

  /**
   * A CheckBox; its checked state is read and written through the CompoundButton API, and nothing
   * here observes it.
   */
  @NonNull
  public final CheckBox updateLicenceCheckbox;

  @NonNull
  public final ImageView updateLicenceInfoIcon;

  @NonNull
  public final TextView updateLicenceLicenceBackText;

  @NonNull
  public final TextView updateLicenceLicenceFrontText;

  /**
   * The two photo holders are plain Views, so only View methods apply without a cast.
   */
  @NonNull
  public final View updateLicenceLicencePhotoHolder;

  @NonNull
  public final View updateLicenceLicencePhotoHolderBack;

  /**
   * Takes twenty-one arguments in field order and assigns them unchecked. bind passes the same
   * root for rootView and rootConstraintLayout, so code calling this directly has to keep that
   * match itself.
   */
  public FragmentUpdateLicenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout checkboxViewHolder, @NonNull ImageView icLicenceBackPhotoDelete,
      @NonNull ImageView icLicenceFrontPhotoDelete,
      @NonNull ShapeableImageView imageLicencePhotoBack,
      @NonNull ShapeableImageView imageLicencePhotoFront, @NonNull View licenceDividerBottom,
      @NonNull View licenceDividerTop, @NonNull ScrollView licenceScrollView,
      @NonNull Button nextPageButton, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull TextView textAgreementMessage, @NonNull TextView textCheckboxAgreement,
      @NonNull TextView textDescriptionMessage, @NonNull TextView textLicenceInfoTitle,
      @NonNull CheckBox updateLicenceCheckbox, @NonNull ImageView updateLicenceInfoIcon,
      @NonNull TextView updateLicenceLicenceBackText,
      @NonNull TextView updateLicenceLicenceFrontText,
      @NonNull View updateLicenceLicencePhotoHolder,
      @NonNull View updateLicenceLicencePhotoHolderBack) {
    this.rootView = rootView;
    this.checkboxViewHolder = checkboxViewHolder;
    this.icLicenceBackPhotoDelete = icLicenceBackPhotoDelete;
    this.icLicenceFrontPhotoDelete = icLicenceFrontPhotoDelete;
    this.imageLicencePhotoBack = imageLicencePhotoBack;
    this.imageLicencePhotoFront = imageLicencePhotoFront;
    this.licenceDividerBottom = licenceDividerBottom;
    this.licenceDividerTop = licenceDividerTop;
    this.licenceScrollView = licenceScrollView;
    this.nextPageButton = nextPageButton;
    this.rootConstraintLayout = rootConstraintLayout;
    this.textAgreementMessage = textAgreementMessage;
    this.textCheckboxAgreement = textCheckboxAgreement;
    this.textDescriptionMessage = textDescriptionMessage;
    this.textLicenceInfoTitle = textLicenceInfoTitle;
    this.updateLicenceCheckbox = updateLicenceCheckbox;
    this.updateLicenceInfoIcon = updateLicenceInfoIcon;
    this.updateLicenceLicenceBackText = updateLicenceLicenceBackText;
    this.updateLicenceLicenceFrontText = updateLicenceLicenceFrontText;
    this.updateLicenceLicencePhotoHolder = updateLicenceLicencePhotoHolder;
    this.updateLicenceLicencePhotoHolderBack = updateLicenceLicencePhotoHolderBack;
  }

  /**
   * Returns rootView, the same object as rootConstraintLayout, typed narrower than ViewBinding's
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent LayoutParams, and the false flag keeps the addView
    // branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent; the parent, if any, only shapes LayoutParams. A true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_update_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateLicenceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing, and
    // views later in the order are never searched. With update_licence_checkbox absent, the
    // thirteen lookups before it succeed, the cast of the root has already run, and the message
    // names update_licence_checkbox.
    missingId: {
      id = R.id.checkbox_view_holder;
      FrameLayout checkboxViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (checkboxViewHolder == null) {
        break missingId;
      }

      id = R.id.ic_licence_back_photo_delete;
      ImageView icLicenceBackPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (icLicenceBackPhotoDelete == null) {
        break missingId;
      }

      id = R.id.ic_licence_front_photo_delete;
      ImageView icLicenceFrontPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (icLicenceFrontPhotoDelete == null) {
        break missingId;
      }

      id = R.id.image_licence_photo_back;
      ShapeableImageView imageLicencePhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (imageLicencePhotoBack == null) {
        break missingId;
      }

      id = R.id.image_licence_photo_front;
      ShapeableImageView imageLicencePhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (imageLicencePhotoFront == null) {
        break missingId;
      }

      id = R.id.licence_divider_bottom;
      View licenceDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (licenceDividerBottom == null) {
        break missingId;
      }

      id = R.id.licence_divider_top;
      View licenceDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (licenceDividerTop == null) {
        break missingId;
      }

      id = R.id.licence_scroll_view;
      ScrollView licenceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (licenceScrollView == null) {
        break missingId;
      }

      // next_page_button is also an id in fragment_moov_video_verification; searching only under
      // this rootView keeps the lookup from matching a view of another layout.
      id = R.id.next_page_button;
      Button nextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageButton == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs before the later searches: a root that is not a
      // ConstraintLayout throws ClassCastException here, and the remaining ids are never checked.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.text_agreement_message;
      TextView textAgreementMessage = ViewBindings.findChildViewById(rootView, id);
      if (textAgreementMessage == null) {
        break missingId;
      }

      id = R.id.text_checkbox_agreement;
      TextView textCheckboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textCheckboxAgreement == null) {
        break missingId;
      }

      id = R.id.text_description_message;
      TextView textDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionMessage == null) {
        break missingId;
      }

      id = R.id.text_licenceInfo_title;
      TextView textLicenceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLicenceInfoTitle == null) {
        break missingId;
      }

      id = R.id.update_licence_checkbox;
      CheckBox updateLicenceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (updateLicenceCheckbox == null) {
        break missingId;
      }

      id = R.id.updateLicence_info_icon;
      ImageView updateLicenceInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateLicenceInfoIcon == null) {
        break missingId;
      }

      id = R.id.updateLicence_licence_back_text;
      TextView updateLicenceLicenceBackText = ViewBindings.findChildViewById(rootView, id);
      if (updateLicenceLicenceBackText == null) {
        break missingId;
      }

      id = R.id.updateLicence_licence_front_text;
      TextView updateLicenceLicenceFrontText = ViewBindings.findChildViewById(rootView, id);
      if (updateLicenceLicenceFrontText == null) {
        break missingId;
      }

      id = R.id.updateLicence_licence_photo_holder;
      View updateLicenceLicencePhotoHolder = ViewBindings.findChildViewById(rootView, id);
      if (updateLicenceLicencePhotoHolder == null) {
        break missingId;
      }

      id = R.id.updateLicence_licence_photo_holder_back;
      View updateLicenceLicencePhotoHolderBack = ViewBindings.findChildViewById(rootView, id);
      if (updateLicenceLicencePhotoHolderBack == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored in rootConstraintLayout,
      // so the constructor receives one root twice.
      return new FragmentUpdateLicenceBinding((ConstraintLayout) rootView, checkboxViewHolder,
          icLicenceBackPhotoDelete, icLicenceFrontPhotoDelete, imageLicencePhotoBack,
          imageLicencePhotoFront, licenceDividerBottom, licenceDividerTop, licenceScrollView,
          nextPageButton, rootConstraintLayout, textAgreementMessage, textCheckboxAgreement,
          textDescriptionMessage, textLicenceInfoTitle, updateLicenceCheckbox, updateLicenceInfoIcon,
          updateLicenceLicenceBackText, updateLicenceLicenceFrontText,
          updateLicenceLicencePhotoHolder, updateLicenceLicencePhotoHolderBack);
    }
    // Produces a name such as "com.dorvano.getirmoov:id/update_licence_checkbox" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
