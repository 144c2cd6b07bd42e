/*
 * Binds the views of the activity_invoiceadd layout to typed final fields, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already-inflated root straight to bind. bind
 * resolves twenty-two child ids in a fixed order and constructs the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id. Once built, the
 * binding only holds the views it was given, and getRoot returns the root ConstraintLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAFormLayout;
import com.dorvano.core.ui.customview.GAInvoiceSectionView;
import com.zaltario.view.GAMiniProgressView;
import com.zaltario.view.GATextInputLayout;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityInvoiceaddBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever view it receives to ConstraintLayout, so the
   * layout root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id campaign_GACampaignTabView and typed as GAInvoiceSectionView, so the field name,
   * the id and the type all differ; search the layout by id when editing it.
   */
  @NonNull
  public final GAInvoiceSectionView campaignTabView;

  @NonNull
  public final ImageView countryFlagImageView;

  /**
   * Bound from id countrySelectionTextInputLayoutMask; declared as a plain View, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View countrySelectionMask;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final ImageView endArrow;

  @NonNull
  public final AppCompatCheckBox invoiceaddAddressCheckBox;

  @NonNull
  public final GATextInputLayout invoiceaddAddressTextInputLayout;

  /**
   * Barrier is a ConstraintLayout helper that positions itself from the views it references; it is
   * bound and checked here like any other child.
   */
  @NonNull
  public final Barrier invoiceaddBarrier;

  @NonNull
  public final TextView invoiceaddCheckBoxTextView;

  @NonNull
  public final GATextInputLayout invoiceaddCityTextInputLayout;

  /**
   * Despite its name, this is looked up as a ConstraintLayout, not a GATextInputLayout; if the
   * layout declares another view class under this id, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout invoiceaddCountryTextInputLayout;

  @NonNull
  public final GATextInputLayout invoiceaddCountyTextInputLayout;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to every view it references, so
   * setting it shows or hides those views together.
   */
  @NonNull
  public final Group invoiceaddFormGroup;

  @NonNull
  public final GAMiniProgressView invoiceaddGAMiniProgressView;

  @NonNull
  public final GAFormLayout invoiceaddGaFormLayout;

  @NonNull
  public final Button invoiceaddSaveButton;

  @NonNull
  public final GATextInputLayout invoiceaddTaxOfficeTextInputLayout;

  @NonNull
  public final GATextInputLayout invoiceaddTitleTextInputLayout;

  @NonNull
  public final View invoiceaddViewBelowShadow;

  @NonNull
  public final GATextInputLayout invoiceaddVknNumberTextInputLayout;

  @NonNull
  public final View invoiceaddWhiteBackground;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityInvoiceaddBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAInvoiceSectionView campaignTabView, @NonNull ImageView countryFlagImageView,
      @NonNull View countrySelectionMask, @NonNull TextView countryTextView,
      @NonNull ImageView endArrow, @NonNull AppCompatCheckBox invoiceaddAddressCheckBox,
      @NonNull GATextInputLayout invoiceaddAddressTextInputLayout, @NonNull Barrier invoiceaddBarrier,
      @NonNull TextView invoiceaddCheckBoxTextView,
      @NonNull GATextInputLayout invoiceaddCityTextInputLayout,
      @NonNull ConstraintLayout invoiceaddCountryTextInputLayout,
      @NonNull GATextInputLayout invoiceaddCountyTextInputLayout, @NonNull Group invoiceaddFormGroup,
      @NonNull GAMiniProgressView invoiceaddGAMiniProgressView,
      @NonNull GAFormLayout invoiceaddGaFormLayout, @NonNull Button invoiceaddSaveButton,
      @NonNull GATextInputLayout invoiceaddTaxOfficeTextInputLayout,
      @NonNull GATextInputLayout invoiceaddTitleTextInputLayout,
      @NonNull View invoiceaddViewBelowShadow,
      @NonNull GATextInputLayout invoiceaddVknNumberTextInputLayout,
      @NonNull View invoiceaddWhiteBackground, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.campaignTabView = campaignTabView;
    this.countryFlagImageView = countryFlagImageView;
    this.countrySelectionMask = countrySelectionMask;
    this.countryTextView = countryTextView;
    this.endArrow = endArrow;
    this.invoiceaddAddressCheckBox = invoiceaddAddressCheckBox;
    this.invoiceaddAddressTextInputLayout = invoiceaddAddressTextInputLayout;
    this.invoiceaddBarrier = invoiceaddBarrier;
    this.invoiceaddCheckBoxTextView = invoiceaddCheckBoxTextView;
    this.invoiceaddCityTextInputLayout = invoiceaddCityTextInputLayout;
    this.invoiceaddCountryTextInputLayout = invoiceaddCountryTextInputLayout;
    this.invoiceaddCountyTextInputLayout = invoiceaddCountyTextInputLayout;
    this.invoiceaddFormGroup = invoiceaddFormGroup;
    this.invoiceaddGAMiniProgressView = invoiceaddGAMiniProgressView;
    this.invoiceaddGaFormLayout = invoiceaddGaFormLayout;
    this.invoiceaddSaveButton = invoiceaddSaveButton;
    this.invoiceaddTaxOfficeTextInputLayout = invoiceaddTaxOfficeTextInputLayout;
    this.invoiceaddTitleTextInputLayout = invoiceaddTitleTextInputLayout;
    this.invoiceaddViewBelowShadow = invoiceaddViewBelowShadow;
    this.invoiceaddVknNumberTextInputLayout = invoiceaddVknNumberTextInputLayout;
    this.invoiceaddWhiteBackground = invoiceaddWhiteBackground;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceaddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters have no parent to resolve against, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: inflate would otherwise return the parent instead of the
    // layout root, so the parent only supplies layout parameters and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_invoiceadd, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceaddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // Every failed lookup breaks out to the throw after this block, while the success path returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.campaign_GACampaignTabView;
      // findChildViewById searches rootView's descendants and returns null when none has the id;
      // the declared variable type inserts a cast, so a view of another class throws
      // ClassCastException here rather than the missing-id exception.
      GAInvoiceSectionView campaignTabView = ViewBindings.findChildViewById(rootView, id);
      if (campaignTabView == null) {
        break missingId;
      }

      id = R.id.countryFlagImageView;
      ImageView countryFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImageView == null) {
        break missingId;
      }

      id = R.id.countrySelectionTextInputLayoutMask;
      View countrySelectionMask = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionMask == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.endArrow;
      ImageView endArrow = ViewBindings.findChildViewById(rootView, id);
      if (endArrow == null) {
        break missingId;
      }

      id = R.id.invoiceadd_addressCheckBox;
      AppCompatCheckBox invoiceaddAddressCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddAddressCheckBox == null) {
        break missingId;
      }

      id = R.id.invoiceadd_addressTextInputLayout;
      GATextInputLayout invoiceaddAddressTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddAddressTextInputLayout == null) {
        break missingId;
      }

      id = R.id.invoiceadd_barrier;
      Barrier invoiceaddBarrier = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddBarrier == null) {
        break missingId;
      }

      id = R.id.invoiceadd_checkBoxTextView;
      TextView invoiceaddCheckBoxTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddCheckBoxTextView == null) {
        break missingId;
      }

      id = R.id.invoiceadd_cityTextInputLayout;
      GATextInputLayout invoiceaddCityTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddCityTextInputLayout == null) {
        break missingId;
      }

      id = R.id.invoiceadd_countryTextInputLayout;
      ConstraintLayout invoiceaddCountryTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddCountryTextInputLayout == null) {
        break missingId;
      }

      id = R.id.invoiceadd_countyTextInputLayout;
      GATextInputLayout invoiceaddCountyTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddCountyTextInputLayout == null) {
        break missingId;
      }

      id = R.id.invoiceadd_formGroup;
      Group invoiceaddFormGroup = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddFormGroup == null) {
        break missingId;
      }

      id = R.id.invoiceadd_GAMiniProgressView;
      GAMiniProgressView invoiceaddGAMiniProgressView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddGAMiniProgressView == null) {
        break missingId;
      }

      id = R.id.invoiceadd_gaFormLayout;
      GAFormLayout invoiceaddGaFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddGaFormLayout == null) {
        break missingId;
      }

      id = R.id.invoiceadd_saveButton;
      Button invoiceaddSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddSaveButton == null) {
        break missingId;
      }

      id = R.id.invoiceadd_taxOfficeTextInputLayout;
      GATextInputLayout invoiceaddTaxOfficeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddTaxOfficeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.invoiceadd_titleTextInputLayout;
      GATextInputLayout invoiceaddTitleTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddTitleTextInputLayout == null) {
        break missingId;
      }

      id = R.id.invoiceadd_viewBelowShadow;
      View invoiceaddViewBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddViewBelowShadow == null) {
        break missingId;
      }

      id = R.id.invoiceadd_vknNumberTextInputLayout;
      GATextInputLayout invoiceaddVknNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddVknNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.invoiceadd_whiteBackground;
      View invoiceaddWhiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (invoiceaddWhiteBackground == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new ActivityInvoiceaddBinding((ConstraintLayout) rootView, campaignTabView,
          countryFlagImageView, countrySelectionMask, countryTextView, endArrow,
          invoiceaddAddressCheckBox, invoiceaddAddressTextInputLayout, invoiceaddBarrier,
          invoiceaddCheckBoxTextView, invoiceaddCityTextInputLayout, invoiceaddCountryTextInputLayout,
          invoiceaddCountyTextInputLayout, invoiceaddFormGroup, invoiceaddGAMiniProgressView,
          invoiceaddGaFormLayout, invoiceaddSaveButton, invoiceaddTaxOfficeTextInputLayout,
          invoiceaddTitleTextInputLayout, invoiceaddViewBelowShadow, invoiceaddVknNumberTextInputLayout,
          invoiceaddWhiteBackground, toolbar);
    }
    // id still holds the last value assigned, which is the one whose lookup failed; for example,
    // if endArrow is absent, the first four lookups pass and the message names R.id.endArrow in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it, and it propagates out of
    // both inflate methods as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
