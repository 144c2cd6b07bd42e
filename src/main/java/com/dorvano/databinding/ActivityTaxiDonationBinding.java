/*
 * Gives typed access to the views of the taxi donation layout. inflate builds the tree from
 * R.layout.activity_taxi_donation, and bind resolves each required id beneath its root before
 * passing the results to the constructor. Two ids mark included layouts, which bind wraps in their
 * own binding classes instead of storing raw views. Lookups run in a fixed order and stop at the
 * first missing id, which is reported by resource name in a NullPointerException, so no partly
 * filled instance is returned.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GACheckoutAgreementView;
import com.dorvano.common.ui.customview.tip.GATipOptionView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Fields are final and set only through the constructor, so one instance describes one bound tree;
 * a second tree needs a second bind call.
 */
public final class ActivityTaxiDonationBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so the layout root must be a ConstraintLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GACheckoutAgreementView agreementviewTaxiDonation;

  @NonNull
  public final Button buttonTaxiDonationPayment;

  @NonNull
  public final LinearLayout checkoutMasterPassLinearLayout;

  @NonNull
  public final FrameLayout embedded;

  /**
   * Nested binding built from the view with id layout_taxi_donation_payment_option. It uses the
   * same LayoutPaymentOptionBinding class as the checkout screen's credit-card option, so both
   * expose the same field set.
   */
  @NonNull
  public final LayoutPaymentOptionBinding layoutTaxiDonationPaymentOption;

  @NonNull
  public final LinearLayout linearlayoutTaxiDonationAmountContainer;

  @NonNull
  public final LinearLayout linearlayoutTaxiDonationButtonContainer;

  @NonNull
  public final RecyclerView recyclerviewTaxiDonationOrganizations;

  /**
   * Nested binding for the included row at row_add_new_card. The row view itself is reached
   * through its getRoot().
   */
  @NonNull
  public final RowTaxiAddNewCardBinding rowAddNewCard;

  @NonNull
  public final NestedScrollView svTaxiDonation;

  @NonNull
  public final TextView textviewTaxiDonationAmountTitle;

  @NonNull
  public final TextView textviewTaxiDonationInfo;

  @NonNull
  public final TextView textviewTaxiDonationPaymentOptionTitle;

  /**
   * tip1, tip2 and tip3 are separate lookups with distinct ids. Each must be present, or bind
   * fails at the first one that is missing.
   */
  @NonNull
  public final GATipOptionView tip1;

  @NonNull
  public final GATipOptionView tip2;

  @NonNull
  public final GATipOptionView tip3;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityTaxiDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull GACheckoutAgreementView agreementviewTaxiDonation,
      @NonNull Button buttonTaxiDonationPayment,
      @NonNull LinearLayout checkoutMasterPassLinearLayout, @NonNull FrameLayout embedded,
      @NonNull LayoutPaymentOptionBinding layoutTaxiDonationPaymentOption,
      @NonNull LinearLayout linearlayoutTaxiDonationAmountContainer,
      @NonNull LinearLayout linearlayoutTaxiDonationButtonContainer,
      @NonNull RecyclerView recyclerviewTaxiDonationOrganizations,
      @NonNull RowTaxiAddNewCardBinding rowAddNewCard, @NonNull NestedScrollView svTaxiDonation,
      @NonNull TextView textviewTaxiDonationAmountTitle,
      @NonNull TextView textviewTaxiDonationInfo,
      @NonNull TextView textviewTaxiDonationPaymentOptionTitle, @NonNull GATipOptionView tip1,
      @NonNull GATipOptionView tip2, @NonNull GATipOptionView tip3,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.agreementviewTaxiDonation = agreementviewTaxiDonation;
    this.buttonTaxiDonationPayment = buttonTaxiDonationPayment;
    this.checkoutMasterPassLinearLayout = checkoutMasterPassLinearLayout;
    this.embedded = embedded;
    this.layoutTaxiDonationPaymentOption = layoutTaxiDonationPaymentOption;
    this.linearlayoutTaxiDonationAmountContainer = linearlayoutTaxiDonationAmountContainer;
    this.linearlayoutTaxiDonationButtonContainer = linearlayoutTaxiDonationButtonContainer;
    this.recyclerviewTaxiDonationOrganizations = recyclerviewTaxiDonationOrganizations;
    this.rowAddNewCard = rowAddNewCard;
    this.svTaxiDonation = svTaxiDonation;
    this.textviewTaxiDonationAmountTitle = textviewTaxiDonationAmountTitle;
    this.textviewTaxiDonationInfo = textviewTaxiDonationInfo;
    this.textviewTaxiDonationPaymentOptionTitle = textviewTaxiDonationPaymentOptionTitle;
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
  public static ActivityTaxiDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the donation layout's root rather than parent. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_taxi_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a failed bind can leave the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Walks the ids in the order below. When several ids are missing, only the first one in this
   * order is named in the error.
   */
  @NonNull
  public static ActivityTaxiDonationBinding bind(@NonNull View rootView) {
    int id;
    // Failures break to the code after this block with id naming the failed lookup; success
    // returns from inside the block.
    missingId: {
      id = R.id.agreementview_taxi_donation;
      GACheckoutAgreementView agreementviewTaxiDonation = ViewBindings.findChildViewById(rootView, id);
      if (agreementviewTaxiDonation == null) {
        break missingId;
      }

      id = R.id.button_taxi_donation_payment;
      Button buttonTaxiDonationPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonTaxiDonationPayment == null) {
        break missingId;
      }

      id = R.id.checkout_masterPassLinearLayout;
      LinearLayout checkoutMasterPassLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterPassLinearLayout == null) {
        break missingId;
      }

      id = R.id.embedded;
      FrameLayout embedded = ViewBindings.findChildViewById(rootView, id);
      if (embedded == null) {
        break missingId;
      }

      id = R.id.layout_taxi_donation_payment_option;
      // Included layouts are fetched as a plain View first, then handed to the nested binding's
      // bind. Any exception that bind throws bypasses the missingId path.
      View layoutTaxiDonationPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxiDonationPaymentOption == null) {
        break missingId;
      }
      LayoutPaymentOptionBinding binding_layoutTaxiDonationPaymentOption = LayoutPaymentOptionBinding.bind(layoutTaxiDonationPaymentOption);

      id = R.id.linearlayout_taxi_donation_amount_container;
      LinearLayout linearlayoutTaxiDonationAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTaxiDonationAmountContainer == null) {
        break missingId;
      }

      id = R.id.linearlayout_taxi_donation_button_container;
      LinearLayout linearlayoutTaxiDonationButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTaxiDonationButtonContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_taxi_donation_organizations;
      RecyclerView recyclerviewTaxiDonationOrganizations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTaxiDonationOrganizations == null) {
        break missingId;
      }

      id = R.id.row_add_new_card;
      View rowAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (rowAddNewCard == null) {
        break missingId;
      }
      // Same pattern for the add-new-card row: existence is checked here, and the row's children
      // are resolved by its own binding.
      RowTaxiAddNewCardBinding binding_rowAddNewCard = RowTaxiAddNewCardBinding.bind(rowAddNewCard);

      id = R.id.svTaxiDonation;
      NestedScrollView svTaxiDonation = ViewBindings.findChildViewById(rootView, id);
      if (svTaxiDonation == null) {
        break missingId;
      }

      id = R.id.textview_taxi_donation_amount_title;
      TextView textviewTaxiDonationAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTaxiDonationAmountTitle == null) {
        break missingId;
      }

      id = R.id.textview_taxi_donation_info;
      TextView textviewTaxiDonationInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewTaxiDonationInfo == null) {
        break missingId;
      }

      id = R.id.textview_taxi_donation_payment_option_title;
      TextView textviewTaxiDonationPaymentOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTaxiDonationPaymentOptionTitle == null) {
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

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. Several arguments share a type, so their order
      // must follow the constructor's parameter list exactly.
      return new ActivityTaxiDonationBinding((ConstraintLayout) rootView, agreementviewTaxiDonation,
          buttonTaxiDonationPayment, checkoutMasterPassLinearLayout, embedded,
          binding_layoutTaxiDonationPaymentOption, linearlayoutTaxiDonationAmountContainer,
          linearlayoutTaxiDonationButtonContainer, recyclerviewTaxiDonationOrganizations,
          binding_rowAddNewCard, svTaxiDonation, textviewTaxiDonationAmountTitle,
          textviewTaxiDonationInfo, textviewTaxiDonationPaymentOptionTitle, tip1, tip2, tip3,
          toolbar);
    }
    // id still holds the id whose lookup failed. Example: if tip1 was found but tip2 was not, id
    // is R.id.tip2 and the message ends with :id/tip2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
