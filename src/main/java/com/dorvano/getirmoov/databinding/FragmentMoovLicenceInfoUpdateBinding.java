/*
 * Binds the licence update layout to typed references for its dividers, the two licence photo
 * views, the agreement checkbox with its text and holder, a scroll view, the next page button and
 * a nested personal info binding. inflate builds the tree and calls bind, which looks up twelve
 * children in order and throws on the first absent one. The one included sub-layout is found as a
 * View and wrapped by its own binding before the next lookup. The resulting instance is fixed to
 * one view tree.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMoovLicenceInfoUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View agreementBottomDivider;

  @NonNull
  public final View agreementTopDivider;

  /**
   * Nested binding for the included personal info layout, reached through its own fields, not as a
   * View.
   */
  @NonNull
  public final LayoutMoovPersonalInfoViewBinding layoutPersonalInfoView;

  @NonNull
  public final FrameLayout licenceCheckboxHolderLayout;

  @NonNull
  public final ShapeableImageView licencePhotoBack;

  @NonNull
  public final ShapeableImageView licencePhotoFront;

  /**
   * Held as a plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View licencePhotoHolder;

  @NonNull
  public final Button nextPageButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textLicenceInfoTitle;

  @NonNull
  public final TextView updateLicenceAgreementText;

  @NonNull
  public final CheckBox updateLicenceCheckbox;

  /**
   * Stores arguments unchecked; pairs like the two dividers, the two ShapeableImageViews and the
   * two TextViews share types, so a swapped argument compiles silently and binds the wrong view.
   */
  public FragmentMoovLicenceInfoUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View agreementBottomDivider, @NonNull View agreementTopDivider,
      @NonNull LayoutMoovPersonalInfoViewBinding layoutPersonalInfoView,
      @NonNull FrameLayout licenceCheckboxHolderLayout,
      @NonNull ShapeableImageView licencePhotoBack,
      @NonNull ShapeableImageView licencePhotoFront, @NonNull View licencePhotoHolder,
      @NonNull Button nextPageButton, @NonNull ScrollView scrollView,
      @NonNull TextView textLicenceInfoTitle,
      @NonNull TextView updateLicenceAgreementText, @NonNull CheckBox updateLicenceCheckbox) {
    this.rootView = rootView;
    this.agreementBottomDivider = agreementBottomDivider;
    this.agreementTopDivider = agreementTopDivider;
    this.layoutPersonalInfoView = layoutPersonalInfoView;
    this.licenceCheckboxHolderLayout = licenceCheckboxHolderLayout;
    this.licencePhotoBack = licencePhotoBack;
    this.licencePhotoFront = licencePhotoFront;
    this.licencePhotoHolder = licencePhotoHolder;
    this.nextPageButton = nextPageButton;
    this.scrollView = scrollView;
    this.textLicenceInfoTitle = textLicenceInfoTitle;
    this.updateLicenceAgreementText = updateLicenceAgreementText;
    this.updateLicenceCheckbox = updateLicenceCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovLicenceInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentMoovLicenceInfoUpdateBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovLicenceInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and is never attached by the inflater; addView below
    // attaches by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_moov_licence_info_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMoovLicenceInfoUpdateBinding.bind(root);
  }

  /**
   * Lookups run in field order, so with several views absent the exception names only the first in
   * this order.
   */
  @NonNull
  public static FragmentMoovLicenceInfoUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.agreement_bottom_divider;
      View agreementBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (agreementBottomDivider == null) {
        break missingId;
      }

      id = R.id.agreement_top_divider;
      View agreementTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (agreementTopDivider == null) {
        break missingId;
      }

      id = R.id.layout_personal_info_view;
      View layoutPersonalInfoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalInfoView == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method here, before the checkbox holder and
      // later views are looked up.
      LayoutMoovPersonalInfoViewBinding binding_layoutPersonalInfoView = LayoutMoovPersonalInfoViewBinding.bind(layoutPersonalInfoView);

      id = R.id.licence_checkbox_holder_layout;
      FrameLayout licenceCheckboxHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenceCheckboxHolderLayout == null) {
        break missingId;
      }

      id = R.id.licence_photo_back;
      // The result is cast to ShapeableImageView on assignment, so a plain ImageView under this id
      // throws ClassCastException instead of yielding null.
      ShapeableImageView licencePhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (licencePhotoBack == null) {
        break missingId;
      }

      id = R.id.licence_photo_front;
      ShapeableImageView licencePhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (licencePhotoFront == null) {
        break missingId;
      }

      id = R.id.licence_photo_holder;
      View licencePhotoHolder = ViewBindings.findChildViewById(rootView, id);
      if (licencePhotoHolder == null) {
        break missingId;
      }

      id = R.id.next_page_button;
      Button nextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This resource name mixes snake_case and camelCase, so the lookup must use it exactly as
      // the layout declares it.
      id = R.id.text_licenceInfo_title;
      TextView textLicenceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLicenceInfoTitle == null) {
        break missingId;
      }

      id = R.id.update_licence_agreement_text;
      TextView updateLicenceAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (updateLicenceAgreementText == null) {
        break missingId;
      }

      id = R.id.update_licence_checkbox;
      CheckBox updateLicenceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (updateLicenceCheckbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout,
      // even after every child lookup succeeded.
      return new FragmentMoovLicenceInfoUpdateBinding((ConstraintLayout) rootView,
          agreementBottomDivider, agreementTopDivider, binding_layoutPersonalInfoView,
          licenceCheckboxHolderLayout, licencePhotoBack, licencePhotoFront, licencePhotoHolder,
          nextPageButton, scrollView, textLicenceInfoTitle, updateLicenceAgreementText,
          updateLicenceCheckbox);
    }
    // id still holds the failed lookup; an absent scroll_view gives a message ending in the
    // id/scroll_view entry name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
