/*
 * Binds the activity_donation_payment layout to typed fields: three dividers, the agency list and
 * title, the agreement view, amount titles and a custom amount input, the checkout button, three
 * tip options, payment card texts, an embedded frame and the toolbar. inflate() creates the tree
 * and bind() resolves every child by id in a fixed order, failing on the first one that is absent.
 * One included payment option layout is not kept as a view but wrapped in its own
 * LayoutPaymentOptionBinding. The constructor only stores what bind() found.
 */
package com.dorvano.donation.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GACheckoutAgreementView;
import com.dorvano.common.ui.customview.GACheckoutButton;
import com.dorvano.common.ui.customview.tip.GATipOptionView;
import com.dorvano.databinding.LayoutPaymentOptionBinding;
import com.dorvano.donation.presentation.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityDonationPaymentBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot(); bind() fills it by casting the root it was
   * given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * divider1 to divider3 are typed as plain View, so bind() checks only that a view with each id
   * exists, not its class.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final RecyclerView donationAgencyRecyclerview;

  @NonNull
  public final TextView donationAgencyTitle;

  @NonNull
  public final GACheckoutAgreementView donationAgreementView;

  @NonNull
  public final TextView donationAmountTitle;

  @NonNull
  public final View donationButtonAboveShadowView;

  @NonNull
  public final EditText donationCustomAmountEditText;

  @NonNull
  public final GACheckoutButton donationGaCheckoutButton;

  @NonNull
  public final TextView donationInputAmountTitle;

  @NonNull
  public final LinearLayout donationMasterPassLinearLayout;

  @NonNull
  public final TextView donationPaymentCardTitle;

  /**
   * Holds a binding built over the included payment option layout, not the layout's root view.
   */
  @NonNull
  public final LayoutPaymentOptionBinding donationPaymentOptionCreditCardRoot;

  @NonNull
  public final TextView donationPaymentSubtitle;

  @NonNull
  public final TextView donationPaymentTitle;

  @NonNull
  public final FrameLayout embedded;

  @NonNull
  public final View emptyArea;

  /**
   * Found by searching this layout's root directly, not through the nested
   * donationPaymentOptionCreditCardRoot binding.
   */
  @NonNull
  public final TextView layoutpaymentoptionInfoTextView;

  /**
   * All three tip options are required, so a layout with fewer than three tip views makes bind()
   * throw.
   */
  @NonNull
  public final GATipOptionView tip1;

  @NonNull
  public final GATipOptionView tip2;

  @NonNull
  public final GATipOptionView tip3;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Stores the references it is given and checks nothing; bind() tests each looked-up view for
   * null before calling this.
   */
  public ActivityDonationPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull RecyclerView donationAgencyRecyclerview, @NonNull TextView donationAgencyTitle,
      @NonNull GACheckoutAgreementView donationAgreementView,
      @NonNull TextView donationAmountTitle, @NonNull View donationButtonAboveShadowView,
      @NonNull EditText donationCustomAmountEditText,
      @NonNull GACheckoutButton donationGaCheckoutButton,
      @NonNull TextView donationInputAmountTitle,
      @NonNull LinearLayout donationMasterPassLinearLayout,
      @NonNull TextView donationPaymentCardTitle,
      @NonNull LayoutPaymentOptionBinding donationPaymentOptionCreditCardRoot,
      @NonNull TextView donationPaymentSubtitle, @NonNull TextView donationPaymentTitle,
      @NonNull FrameLayout embedded, @NonNull View emptyArea,
      @NonNull TextView layoutpaymentoptionInfoTextView, @NonNull GATipOptionView tip1,
      @NonNull GATipOptionView tip2, @NonNull GATipOptionView tip3,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.donationAgencyRecyclerview = donationAgencyRecyclerview;
    this.donationAgencyTitle = donationAgencyTitle;
    this.donationAgreementView = donationAgreementView;
    this.donationAmountTitle = donationAmountTitle;
    this.donationButtonAboveShadowView = donationButtonAboveShadowView;
    this.donationCustomAmountEditText = donationCustomAmountEditText;
    this.donationGaCheckoutButton = donationGaCheckoutButton;
    this.donationInputAmountTitle = donationInputAmountTitle;
    this.donationMasterPassLinearLayout = donationMasterPassLinearLayout;
    this.donationPaymentCardTitle = donationPaymentCardTitle;
    this.donationPaymentOptionCreditCardRoot = donationPaymentOptionCreditCardRoot;
    this.donationPaymentSubtitle = donationPaymentSubtitle;
    this.donationPaymentTitle = donationPaymentTitle;
    this.embedded = embedded;
    this.emptyArea = emptyArea;
    this.layoutpaymentoptionInfoTextView = layoutpaymentoptionInfoTextView;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate() returns the layout root rather than the parent;
    // attaching is then done by addView when requested.
    View root = inflater.inflate(R.layout.activity_donation_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationPaymentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups run in a fixed order and the first null breaks out to the throw, so later views are
    // not searched once one is missing.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // findChildViewById is generic, so each result takes the type of the variable it is assigned
      // to; a view with the right id but another class fails here with ClassCastException.
      id = R.id.donation_agency_recyclerview;
      RecyclerView donationAgencyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (donationAgencyRecyclerview == null) {
        break missingId;
      }

      id = R.id.donation_agency_title;
      TextView donationAgencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (donationAgencyTitle == null) {
        break missingId;
      }

      id = R.id.donation_agreementView;
      GACheckoutAgreementView donationAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (donationAgreementView == null) {
        break missingId;
      }

      id = R.id.donation_amount_title;
      TextView donationAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (donationAmountTitle == null) {
        break missingId;
      }

      id = R.id.donationButtonAboveShadowView;
      View donationButtonAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (donationButtonAboveShadowView == null) {
        break missingId;
      }

      id = R.id.donationCustomAmountEditText;
      EditText donationCustomAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (donationCustomAmountEditText == null) {
        break missingId;
      }

      id = R.id.donation_gaCheckoutButton;
      GACheckoutButton donationGaCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (donationGaCheckoutButton == null) {
        break missingId;
      }

      id = R.id.donation_input_amount_title;
      TextView donationInputAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (donationInputAmountTitle == null) {
        break missingId;
      }

      id = R.id.donation_masterPassLinearLayout;
      LinearLayout donationMasterPassLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (donationMasterPassLinearLayout == null) {
        break missingId;
      }

      id = R.id.donation_payment_card_title;
      TextView donationPaymentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (donationPaymentCardTitle == null) {
        break missingId;
      }

      // The included layout's root is first found as a plain View so it can be checked for null
      // before it is wrapped.
      View donationPaymentOptionCreditCardRoot;
      id = R.id.donation_paymentOptionCreditCardRoot;
      donationPaymentOptionCreditCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (donationPaymentOptionCreditCardRoot == null) {
        break missingId;
      }
      // The nested binding is built from that root, and it, not the View, is what the field keeps;
      // the suffix 1 avoids clashing with the View variable's name.
      LayoutPaymentOptionBinding donationPaymentOptionCreditCardRoot1 = LayoutPaymentOptionBinding.bind(donationPaymentOptionCreditCardRoot);

      id = R.id.donation_payment_subtitle;
      TextView donationPaymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (donationPaymentSubtitle == null) {
        break missingId;
      }

      id = R.id.donation_payment_title;
      TextView donationPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (donationPaymentTitle == null) {
        break missingId;
      }

      id = R.id.embedded;
      FrameLayout embedded = ViewBindings.findChildViewById(rootView, id);
      if (embedded == null) {
        break missingId;
      }

      id = R.id.empty_area;
      View emptyArea = ViewBindings.findChildViewById(rootView, id);
      if (emptyArea == null) {
        break missingId;
      }

      // The search starts at rootView and reaches views nested anywhere below it, so this id need
      // not be a direct child of the root.
      id = R.id.layoutpaymentoption_infoTextView;
      TextView layoutpaymentoptionInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutpaymentoptionInfoTextView == null) {
        break missingId;
      }

      id = R.id.tip1;
      GATipOptionView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      GATipOptionView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      GATipOptionView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant the other donation layouts use; because the search stays
      // under this rootView, it resolves to this layout's toolbar.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type such as View
      // or TextView, so a swap would still compile and bind the wrong widget.
      return new ActivityDonationPaymentBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, donationAgencyRecyclerview, donationAgencyTitle, donationAgreementView,
          donationAmountTitle, donationButtonAboveShadowView, donationCustomAmountEditText,
          donationGaCheckoutButton, donationInputAmountTitle, donationMasterPassLinearLayout,
          donationPaymentCardTitle, donationPaymentOptionCreditCardRoot1, donationPaymentSubtitle,
          donationPaymentTitle, embedded, emptyArea, layoutpaymentoptionInfoTextView, tip1, tip2,
          tip3, toolbar);
    }
    // Reports the id that failed; e.g. if tip1 was found but tip2 is missing, the message names
    // tip2, never tip3 or the toolbar, which were not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
