/*
 * Holds the views of the R.layout.fragment_card_register tree in public final fields, one per
 * required child id plus the root. Callers either call inflate, which inflates that layout and
 * passes the result to bind, or call bind on a view tree they already have. bind looks up all 30
 * child ids in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so an instance is only built when every lookup succeeded. The constructor just stores
 * references, and getRoot returns the top ConstraintLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAFormLayout;
import com.dorvano.core.ui.customview.GAPaymentInputLayout;
import com.mirovia.turkiye.view.MPCheckBox;
import com.mirovia.turkiye.view.MPText;

/**
 * Instances are immutable once built: every field is final and is set exactly once in the
 * constructor, so rebinding a different view tree means creating a new object through bind or
 * inflate.
 */
public final class FragmentCardRegisterBinding implements ViewBinding {
  /**
   * The same object bind received as its rootView argument, after the cast to ConstraintLayout;
   * getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addcardAmexIconImageView;

  @NonNull
  public final GAPaymentInputLayout addcardCardNameGAMfsInputLayout;

  @NonNull
  public final GAPaymentInputLayout addcardCardNoGAMfsInputLayout;

  @NonNull
  public final Button addcardContinueButton;

  @NonNull
  public final View addcardContinueButtonAboveShadowView;

  @NonNull
  public final ConstraintLayout addcardContinueButtonConstraintLayout;

  @NonNull
  public final GAPaymentInputLayout addcardExpMonthMfsInputLayout;

  @NonNull
  public final GAPaymentInputLayout addcardExpYearMfsInputLayout;

  /**
   * Guidelines are looked up like any other child, so a layout without one of these three ids
   * fails in bind just as a missing input would.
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
  public final ImageView addcardProviderLogoImageView;

  @NonNull
  public final TextView addcardTermsTextView;

  @NonNull
  public final ImageView addcardTroyIconImageView;

  @NonNull
  public final ImageView addcardVisaIconImageView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText cardName;

  @NonNull
  public final MPCheckBox checkTerms;

  @NonNull
  public final TextView checkTermsLink;

  @NonNull
  public final AppCompatSpinner expMonth;

  @NonNull
  public final AppCompatSpinner expYear;

  @NonNull
  public final MPText number;

  /**
   * Stores references without checking them; the NonNull annotations are not enforced at runtime,
   * so a caller other than bind must itself pass non-null views of the matching types.
   */
  public FragmentCardRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addcardAmexIconImageView,
      @NonNull GAPaymentInputLayout addcardCardNameGAMfsInputLayout,
      @NonNull GAPaymentInputLayout addcardCardNoGAMfsInputLayout,
      @NonNull Button addcardContinueButton,
      @NonNull View addcardContinueButtonAboveShadowView,
      @NonNull ConstraintLayout addcardContinueButtonConstraintLayout,
      @NonNull GAPaymentInputLayout addcardExpMonthMfsInputLayout,
      @NonNull GAPaymentInputLayout addcardExpYearMfsInputLayout,
      @NonNull Guideline addcardFormHorizonCenterGuideline,
      @NonNull Guideline addcardFormLeftGuideline, @NonNull Guideline addcardFormRightGuideline,
      @NonNull ConstraintLayout addcardInfoHolderBottomConstraintLayout,
      @NonNull ConstraintLayout addcardInfoHolderConstraintLayout,
      @NonNull GAFormLayout addcardInfoHolderGAFormLayout,
      @NonNull View addcardInfoHolderShadowView, @NonNull ImageView addcardInfoImageView,
      @NonNull TextView addcardInfoTextView, @NonNull TextView addcardInfoTitleTextView,
      @NonNull ImageView addcardMastercardIconImageView,
      @NonNull ImageView addcardProviderLogoImageView, @NonNull TextView addcardTermsTextView,
      @NonNull ImageView addcardTroyIconImageView, @NonNull ImageView addcardVisaIconImageView,
      @NonNull Button btnRegister, @NonNull EditText cardName, @NonNull MPCheckBox checkTerms,
      @NonNull TextView checkTermsLink, @NonNull AppCompatSpinner expMonth,
      @NonNull AppCompatSpinner expYear, @NonNull MPText number) {
    // Each parameter goes to the field of the same name. Many parameters share a type, so the
    // argument order in bind must match this list exactly; a swap would still compile but would
    // wire the wrong view to a field.
    this.rootView = rootView;
    this.addcardAmexIconImageView = addcardAmexIconImageView;
    this.addcardCardNameGAMfsInputLayout = addcardCardNameGAMfsInputLayout;
    this.addcardCardNoGAMfsInputLayout = addcardCardNoGAMfsInputLayout;
    this.addcardContinueButton = addcardContinueButton;
    this.addcardContinueButtonAboveShadowView = addcardContinueButtonAboveShadowView;
    this.addcardContinueButtonConstraintLayout = addcardContinueButtonConstraintLayout;
    this.addcardExpMonthMfsInputLayout = addcardExpMonthMfsInputLayout;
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
    this.addcardProviderLogoImageView = addcardProviderLogoImageView;
    this.addcardTermsTextView = addcardTermsTextView;
    this.addcardTroyIconImageView = addcardTroyIconImageView;
    this.addcardVisaIconImageView = addcardVisaIconImageView;
    this.btnRegister = btnRegister;
    this.cardName = cardName;
    this.checkTerms = checkTerms;
    this.checkTermsLink = checkTermsLink;
    this.expMonth = expMonth;
    this.expYear = expYear;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than searching again, so it costs nothing and is the same
    // view on every call.
    return rootView;
  }

  @NonNull
  public static FragmentCardRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the inflated root detached, and LayoutInflater then
    // creates no layout params for it from a parent, so the root's own layout_width and
    // layout_height take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater with attach set to false so that it can build layout
    // params of the parent's type for the root, while the actual attach is done below only when
    // asked for.
    View root = inflater.inflate(R.layout.fragment_card_register, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout missing a required id fails in the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Resolves every child id against rootView and builds the binding, or throws a
   * NullPointerException naming the first id not found. Ids are checked in the order written
   * below, so if both cardName and number are absent, only the cardName id is reported.
   */
  @NonNull
  public static FragmentCardRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the id just tried, while success returns from inside the block and never
    // reaches the throw.
    missingId: {
      // id is assigned before each lookup, not after, so that on a break it already names the view
      // that was missing.
      id = R.id.addcard_amexIconImageView;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing has this id; the declared type of the local decides the type the
      // result is cast to.
      ImageView addcardAmexIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (addcardAmexIconImageView == null) {
        // Stops at the first miss, so later lookups do not run.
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

      id = R.id.addcard_expMonthMfsInputLayout;
      GAPaymentInputLayout addcardExpMonthMfsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addcardExpMonthMfsInputLayout == null) {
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

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cardName;
      EditText cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      MPCheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.checkTermsLink;
      TextView checkTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (checkTermsLink == null) {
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

      // Last of the 30 lookups: if only this view is absent, all 29 earlier lookups succeed and
      // the exception names R.id.number.
      id = R.id.number;
      MPText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Reached only after all lookups found a view. The cast throws ClassCastException if the
      // root of the tree passed in is not a ConstraintLayout, even though every child was found.
      return new FragmentCardRegisterBinding((ConstraintLayout) rootView, addcardAmexIconImageView,
          addcardCardNameGAMfsInputLayout, addcardCardNoGAMfsInputLayout, addcardContinueButton,
          addcardContinueButtonAboveShadowView, addcardContinueButtonConstraintLayout,
          addcardExpMonthMfsInputLayout, addcardExpYearMfsInputLayout,
          addcardFormHorizonCenterGuideline, addcardFormLeftGuideline, addcardFormRightGuideline,
          addcardInfoHolderBottomConstraintLayout, addcardInfoHolderConstraintLayout,
          addcardInfoHolderGAFormLayout, addcardInfoHolderShadowView, addcardInfoImageView,
          addcardInfoTextView, addcardInfoTitleTextView, addcardMastercardIconImageView,
          addcardProviderLogoImageView, addcardTermsTextView, addcardTroyIconImageView,
          addcardVisaIconImageView, btnRegister, cardName, checkTerms, checkTermsLink, expMonth,
          expYear, number);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
