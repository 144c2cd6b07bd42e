/*
 * Holds typed references to every view the register_dialog layout must contain, so callers reach
 * its inputs, spinners, buttons and text views without their own findViewById calls. A binding
 * comes either from inflate, which inflates the layout and passes the new root to bind, or from
 * bind called directly on an already inflated tree. bind looks up each required child by ID in a
 * fixed order and throws on the first one it cannot find, so a binding that is returned has no
 * null fields. All fields are final and set once by the constructor, and getRoot hands back the
 * ConstraintLayout root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAFormLayout;
import com.dorvano.core.ui.customview.GAPaymentInputLayout;
import com.mirovia.turkiye.view.MPText;
import com.zaltario.view.GATextInputLayout;

/**
 * Each public field is final and refers into the single view tree given to bind, so a binding
 * stays tied to that tree; a newly inflated copy of the layout needs a new binding.
 */
public final class RegisterDialogBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it was given to ConstraintLayout and stores that
   * same object here, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addcardAmexIconImageView;

  /**
   * The eight GAPaymentInputLayout fields are all required by bind; none of them is optional, so
   * removing any one from the layout XML makes bind throw.
   */
  @NonNull
  public final GAPaymentInputLayout addcardCardCVVGAAdyenInputLayout;

  @NonNull
  public final GAPaymentInputLayout addcardCardNameGAAdyenInputLayout;

  @NonNull
  public final GAPaymentInputLayout addcardCardNameGAMfsInputLayout;

  @NonNull
  public final GAPaymentInputLayout addcardCardNoGAMfsInputLayout;

  @NonNull
  public final Button addcardContinueButton;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind accepts a view of
   * any class under this ID.
   */
  @NonNull
  public final View addcardContinueButtonAboveShadowView;

  @NonNull
  public final ConstraintLayout addcardContinueButtonConstraintLayout;

  @NonNull
  public final ConstraintLayout addcardCountryConstraintLayout;

  @NonNull
  public final GAPaymentInputLayout addcardExpMonthAdyenInputLayout;

  @NonNull
  public final GAPaymentInputLayout addcardExpMonthMfsInputLayout;

  @NonNull
  public final GAPaymentInputLayout addcardExpYearAdyenInputLayout;

  @NonNull
  public final GAPaymentInputLayout addcardExpYearMfsInputLayout;

  /**
   * The three Guideline fields are ConstraintLayout anchors that draw nothing, yet bind still
   * requires each, so deleting one from the XML breaks binding.
   */
  @NonNull
  public final Guideline addcardFormHorizonCenterGuideline;

  @NonNull
  public final Guideline addcardFormLeftGuideline;

  @NonNull
  public final Guideline addcardFormRightGuideline;

  @NonNull
  public final ConstraintLayout addcardInfoHolderBottomConstraintLayout;

  @NonNull
  public final ConstraintLayout addcardInfoHolderConstraintLayout;

  @NonNull
  public final GAFormLayout addcardInfoHolderGAFormLayout;

  @NonNull
  public final View addcardInfoHolderShadowView;

  @NonNull
  public final ImageView addcardInfoImageView;

  @NonNull
  public final TextView addcardInfoTextView;

  @NonNull
  public final TextView addcardInfoTitleTextView;

  @NonNull
  public final ImageView addcardMastercardIconImageView;

  @NonNull
  public final GATextInputLayout addcardPostalCodeTextInputLayout;

  @NonNull
  public final ImageView addcardProviderLogoImageView;

  @NonNull
  public final TextView addcardTermsTextView;

  @NonNull
  public final ImageView addcardTroyIconImageView;

  @NonNull
  public final ImageView addcardVisaIconImageView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final MPText cardName;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final TextView checkTermsLink;

  @NonNull
  public final AppCompatSpinner country;

  @NonNull
  public final AppCompatEditText creditCardCVV;

  @NonNull
  public final AppCompatEditText creditCardName;

  /**
   * expMonth and expYear are separate views from expiryMonth and expiryYear below; each of the
   * four has its own ID and bind requires all of them.
   */
  @NonNull
  public final AppCompatSpinner expMonth;

  @NonNull
  public final AppCompatSpinner expYear;

  @NonNull
  public final AppCompatSpinner expiryMonth;

  @NonNull
  public final AppCompatSpinner expiryYear;

  @NonNull
  public final MPText number;

  /**
   * Stores references only and checks nothing; bind is the path that guarantees every argument is
   * a found view. Many parameters share a type, so a caller that swaps two of them still compiles
   * but wires fields to the wrong views.
   */
  public RegisterDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView amexIconImageView,
      @NonNull GAPaymentInputLayout addcardCardCVVGAAdyenInputLayout,
      @NonNull GAPaymentInputLayout addcardCardNameGAAdyenInputLayout,
      @NonNull GAPaymentInputLayout addcardCardNameGAMfsInputLayout,
      @NonNull GAPaymentInputLayout addcardCardNoGAMfsInputLayout, @NonNull Button addcardContinueButton,
      @NonNull View addcardContinueButtonAboveShadowView,
      @NonNull ConstraintLayout addcardContinueButtonConstraintLayout,
      @NonNull ConstraintLayout addcardCountryConstraintLayout,
      @NonNull GAPaymentInputLayout addcardExpMonthAdyenInputLayout,
      @NonNull GAPaymentInputLayout addcardExpMonthMfsInputLayout,
      @NonNull GAPaymentInputLayout addcardExpYearAdyenInputLayout,
      @NonNull GAPaymentInputLayout addcardExpYearMfsInputLayout,
      @NonNull Guideline addcardFormHorizonCenterGuideline, @NonNull Guideline addcardFormLeftGuideline,
      @NonNull Guideline addcardFormRightGuideline,
      @NonNull ConstraintLayout addcardInfoHolderBottomConstraintLayout,
      @NonNull ConstraintLayout addcardInfoHolderConstraintLayout,
      @NonNull GAFormLayout addcardInfoHolderGAFormLayout,
      @NonNull View addcardInfoHolderShadowView, @NonNull ImageView addcardInfoImageView,
      @NonNull TextView addcardInfoTextView, @NonNull TextView addcardInfoTitleTextView,
      @NonNull ImageView addcardMastercardIconImageView,
      @NonNull GATextInputLayout addcardPostalCodeTextInputLayout,
      @NonNull ImageView addcardProviderLogoImageView, @NonNull TextView addcardTermsTextView,
      @NonNull ImageView addcardTroyIconImageView, @NonNull ImageView addcardVisaIconImageView,
      @NonNull AppCompatImageView arrowImageView, @NonNull Button btnRegister, @NonNull MPText cardName,
      @NonNull CheckBox checkTerms, @NonNull TextView checkTermsLink,
      @NonNull AppCompatSpinner country, @NonNull AppCompatEditText creditCardCVV,
      @NonNull AppCompatEditText creditCardName, @NonNull AppCompatSpinner expMonth,
      @NonNull AppCompatSpinner expYear, @NonNull AppCompatSpinner expiryMonth,
      @NonNull AppCompatSpinner expiryYear, @NonNull MPText number) {
    this.rootView = rootView;
    // The parameter name differs from the field it fills, so the value lands here by position in
    // the call from bind, not by matching names.
    this.addcardAmexIconImageView = amexIconImageView;
    this.addcardCardCVVGAAdyenInputLayout = addcardCardCVVGAAdyenInputLayout;
    this.addcardCardNameGAAdyenInputLayout = addcardCardNameGAAdyenInputLayout;
    this.addcardCardNameGAMfsInputLayout = addcardCardNameGAMfsInputLayout;
    this.addcardCardNoGAMfsInputLayout = addcardCardNoGAMfsInputLayout;
    this.addcardContinueButton = addcardContinueButton;
    this.addcardContinueButtonAboveShadowView = addcardContinueButtonAboveShadowView;
    this.addcardContinueButtonConstraintLayout = addcardContinueButtonConstraintLayout;
    this.addcardCountryConstraintLayout = addcardCountryConstraintLayout;
    this.addcardExpMonthAdyenInputLayout = addcardExpMonthAdyenInputLayout;
    this.addcardExpMonthMfsInputLayout = addcardExpMonthMfsInputLayout;
    this.addcardExpYearAdyenInputLayout = addcardExpYearAdyenInputLayout;
    this.addcardExpYearMfsInputLayout = addcardExpYearMfsInputLayout;
    this.addcardFormHorizonCenterGuideline = addcardFormHorizonCenterGuideline;
    this.addcardFormLeftGuideline = addcardFormLeftGuideline;
    this.addcardFormRightGuideline = addcardFormRightGuideline;
    this.addcardInfoHolderBottomConstraintLayout = addcardInfoHolderBottomConstraintLayout;
    this.addcardInfoHolderConstraintLayout = addcardInfoHolderConstraintLayout;
    this.addcardInfoHolderGAFormLayout = addcardInfoHolderGAFormLayout;
    this.addcardInfoHolderShadowView = addcardInfoHolderShadowView;
    this.addcardInfoImageView = addcardInfoImageView;
    this.addcardInfoTextView = addcardInfoTextView;
    this.addcardInfoTitleTextView = addcardInfoTitleTextView;
    this.addcardMastercardIconImageView = addcardMastercardIconImageView;
    this.addcardPostalCodeTextInputLayout = addcardPostalCodeTextInputLayout;
    this.addcardProviderLogoImageView = addcardProviderLogoImageView;
    this.addcardTermsTextView = addcardTermsTextView;
    this.addcardTroyIconImageView = addcardTroyIconImageView;
    this.addcardVisaIconImageView = addcardVisaIconImageView;
    this.arrowImageView = arrowImageView;
    this.btnRegister = btnRegister;
    this.cardName = cardName;
    this.checkTerms = checkTerms;
    this.checkTermsLink = checkTermsLink;
    this.country = country;
    this.creditCardCVV = creditCardCVV;
    this.creditCardName = creditCardName;
    this.expMonth = expMonth;
    this.expYear = expYear;
    this.expiryMonth = expiryMonth;
    this.expiryYear = expiryYear;
    this.number = number;
  }

  /**
   * Returns the narrower ConstraintLayout type, which Java allows as a covariant override of
   * ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores an ID in id and then asks ViewBindings.findChildViewById to search the
   * descendants of rootView for it. A null result breaks out of the labeled block, skipping the
   * constructor call, and id still holds the ID that failed. Example: if only the postal code
   * input is missing, every earlier lookup succeeds, id equals
   * R.id.addcard_postalCodeTextInputLayout at the break, and the exception message ends with that
   * resource's name.
   */
  @NonNull
  public static RegisterDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and reaches the
    // error path after the block.
    int id;
    // The label lets any failed lookup jump straight to the throw below; the block only completes
    // normally through the return inside it.
    missingId: {
      id = R.id.addcard_amexIconImageView;
      // Lookups run in this order, so when several views are absent, only the earliest one in this
      // sequence is reported.
      ImageView amexIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (amexIconImageView == null) {
        break missingId;
      }

      id = R.id.addcard_cardCVVGAAdyenInputLayout;
      // findChildViewById is generic, so the declared variable type sets the cast; a view of
      // another class under this ID throws ClassCastException here instead of taking the
      // missing-view path.
      GAPaymentInputLayout addcardCardCVVGAAdyenInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardCardCVVGAAdyenInputLayout == null) {
        break missingId;
      }

      id = R.id.addcard_cardNameGAAdyenInputLayout;
      GAPaymentInputLayout addcardCardNameGAAdyenInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardCardNameGAAdyenInputLayout == null) {
        break missingId;
      }

      id = R.id.addcard_cardNameGAMfsInputLayout;
      GAPaymentInputLayout addcardCardNameGAMfsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardCardNameGAMfsInputLayout == null) {
        break missingId;
      }

      id = R.id.addcard_cardNoGAMfsInputLayout;
      GAPaymentInputLayout addcardCardNoGAMfsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardCardNoGAMfsInputLayout == null) {
        break missingId;
      }

      id = R.id.addcard_continueButton;
      Button addcardContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (addcardContinueButton == null) {
        break missingId;
      }

      id = R.id.addcard_continueButtonAboveShadowView;
      View addcardContinueButtonAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (addcardContinueButtonAboveShadowView == null) {
        break missingId;
      }

      id = R.id.addcard_continueButtonConstraintLayout;
      ConstraintLayout addcardContinueButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardContinueButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.addcard_countryConstraintLayout;
      ConstraintLayout addcardCountryConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardCountryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.addcard_expMonthAdyenInputLayout;
      GAPaymentInputLayout addcardExpMonthAdyenInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardExpMonthAdyenInputLayout == null) {
        break missingId;
      }

      id = R.id.addcard_expMonthMfsInputLayout;
      GAPaymentInputLayout addcardExpMonthMfsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardExpMonthMfsInputLayout == null) {
        break missingId;
      }

      id = R.id.addcard_expYearAdyenInputLayout;
      GAPaymentInputLayout addcardExpYearAdyenInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardExpYearAdyenInputLayout == null) {
        break missingId;
      }

      id = R.id.addcard_expYearMfsInputLayout;
      GAPaymentInputLayout addcardExpYearMfsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardExpYearMfsInputLayout == null) {
        break missingId;
      }

      id = R.id.addcard_formHorizonCenterGuideline;
      Guideline addcardFormHorizonCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (addcardFormHorizonCenterGuideline == null) {
        break missingId;
      }

      id = R.id.addcard_formLeftGuideline;
      Guideline addcardFormLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (addcardFormLeftGuideline == null) {
        break missingId;
      }

      id = R.id.addcard_formRightGuideline;
      Guideline addcardFormRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (addcardFormRightGuideline == null) {
        break missingId;
      }

      id = R.id.addcard_infoHolderBottomConstraintLayout;
      ConstraintLayout addcardInfoHolderBottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardInfoHolderBottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.addcard_infoHolderConstraintLayout;
      ConstraintLayout addcardInfoHolderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardInfoHolderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.addcard_infoHolderGAFormLayout;
      GAFormLayout addcardInfoHolderGAFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardInfoHolderGAFormLayout == null) {
        break missingId;
      }

      id = R.id.addcard_infoHolderShadowView;
      View addcardInfoHolderShadowView = ViewBindings.findChildViewById(rootView, id);
      if (addcardInfoHolderShadowView == null) {
        break missingId;
      }

      id = R.id.addcard_infoImageView;
      ImageView addcardInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (addcardInfoImageView == null) {
        break missingId;
      }

      id = R.id.addcard_infoTextView;
      TextView addcardInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (addcardInfoTextView == null) {
        break missingId;
      }

      id = R.id.addcard_infoTitleTextView;
      TextView addcardInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addcardInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.addcard_mastercardIconImageView;
      ImageView addcardMastercardIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (addcardMastercardIconImageView == null) {
        break missingId;
      }

      id = R.id.addcard_postalCodeTextInputLayout;
      // This one input is declared as GATextInputLayout, unlike the payment input layouts above,
      // so the layout must use that class under this ID.
      GATextInputLayout addcardPostalCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardPostalCodeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.addcard_providerLogoImageView;
      ImageView addcardProviderLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (addcardProviderLogoImageView == null) {
        break missingId;
      }

      id = R.id.addcard_termsTextView;
      TextView addcardTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (addcardTermsTextView == null) {
        break missingId;
      }

      id = R.id.addcard_troyIconImageView;
      ImageView addcardTroyIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (addcardTroyIconImageView == null) {
        break missingId;
      }

      id = R.id.addcard_visaIconImageView;
      ImageView addcardVisaIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (addcardVisaIconImageView == null) {
        break missingId;
      }

      // From here on the IDs lack the addcard_ prefix, and each field name follows its raw ID.
      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cardName;
      MPText cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      CheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.checkTermsLink;
      TextView checkTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (checkTermsLink == null) {
        break missingId;
      }

      id = R.id.country;
      AppCompatSpinner country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.creditCardCVV;
      AppCompatEditText creditCardCVV = ViewBindings.findChildViewById(rootView, id);
      if (creditCardCVV == null) {
        break missingId;
      }

      id = R.id.creditCardName;
      AppCompatEditText creditCardName = ViewBindings.findChildViewById(rootView, id);
      if (creditCardName == null) {
        break missingId;
      }

      id = R.id.expMonth;
      AppCompatSpinner expMonth = ViewBindings.findChildViewById(rootView, id);
      if (expMonth == null) {
        break missingId;
      }

      id = R.id.expYear;
      AppCompatSpinner expYear = ViewBindings.findChildViewById(rootView, id);
      if (expYear == null) {
        break missingId;
      }

      id = R.id.expiryMonth;
      AppCompatSpinner expiryMonth = ViewBindings.findChildViewById(rootView, id);
      if (expiryMonth == null) {
        break missingId;
      }

      id = R.id.expiryYear;
      AppCompatSpinner expiryYear = ViewBindings.findChildViewById(rootView, id);
      if (expiryYear == null) {
        break missingId;
      }

      id = R.id.number;
      // Last required lookup; getting past this check means every view was found.
      MPText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view error. Argument order must match the
      // constructor's parameter order exactly.
      return new RegisterDialogBinding((ConstraintLayout) rootView, amexIconImageView,
          addcardCardCVVGAAdyenInputLayout, addcardCardNameGAAdyenInputLayout,
          addcardCardNameGAMfsInputLayout, addcardCardNoGAMfsInputLayout, addcardContinueButton,
          addcardContinueButtonAboveShadowView, addcardContinueButtonConstraintLayout,
          addcardCountryConstraintLayout, addcardExpMonthAdyenInputLayout,
          addcardExpMonthMfsInputLayout, addcardExpYearAdyenInputLayout,
          addcardExpYearMfsInputLayout, addcardFormHorizonCenterGuideline,
          addcardFormLeftGuideline, addcardFormRightGuideline,
          addcardInfoHolderBottomConstraintLayout, addcardInfoHolderConstraintLayout,
          addcardInfoHolderGAFormLayout, addcardInfoHolderShadowView, addcardInfoImageView,
          addcardInfoTextView, addcardInfoTitleTextView, addcardMastercardIconImageView,
          addcardPostalCodeTextInputLayout, addcardProviderLogoImageView, addcardTermsTextView,
          addcardTroyIconImageView, addcardVisaIconImageView, arrowImageView, btnRegister, cardName,
          checkTerms, checkTermsLink, country, creditCardCVV, creditCardName, expMonth, expYear,
          expiryMonth, expiryYear, number);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception, never as a null binding or a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * parent; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent, the
   * addView call below throws NullPointerException.
   */
  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, and makes inflate return the new root rather than parent.
    View root = inflater.inflate(R.layout.register_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing the exception is thrown
      // with root already added to parent.
      parent.addView(root);
    }
    // bind always receives the inflated root itself, never parent, so lookups stay inside this
    // layout even when it was attached.
    return RegisterDialogBinding.bind(root);
  }
}
