/*
 * Holds direct references to the views of the activity_water_checkout layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout and passes it to bind, which
 * checks twenty-two child ids in a fixed order and throws, naming the first one missing. One of
 * those ids marks an included layout: its view is wrapped by
 * LayoutWaterDepositInformationBinding.bind, and the field keeps that nested binding rather than
 * the raw view. The fields are final and assigned once, so a binding always describes a single
 * inflated tree.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.dorvano.common.ui.customview.GAAddressBarView;
import com.dorvano.common.ui.customview.GACheckoutAddNoteView;
import com.dorvano.common.ui.customview.GACheckoutAgreementView;
import com.dorvano.common.ui.customview.GACheckoutBottomInfoView;
import com.dorvano.common.ui.customview.GACheckoutButton;
import com.dorvano.common.ui.customview.GAInvoiceView;
import com.dorvano.common.ui.customview.GAPromoView;
import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.GAWaterDeliveryHolderView;
import com.dorvano.water.temp.customviews.WaterPaymentOptionView;
import com.dorvano.water.temp.customviews.WaterScheduledOptionsView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityWaterCheckoutBinding implements ViewBinding {
  /**
   * The layout root, the same object given to bind, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GACheckoutAddNoteView checkoutAddNoteView;

  @NonNull
  public final GACheckoutAgreementView checkoutAgreementView;

  @NonNull
  public final GACheckoutBottomInfoView checkoutBottomInfoView;

  /**
   * Typed as plain View; callers needing a particular view class must cast it.
   */
  @NonNull
  public final View checkoutCheckoutButtonAboveShadowView;

  @NonNull
  public final NestedScrollView checkoutContentNestedScrollView;

  /**
   * Its declared class sets the cast in bind, so the view under checkout_deliveryOptions must be a
   * GAWaterDeliveryHolderView or a subclass of it.
   */
  @NonNull
  public final GAWaterDeliveryHolderView checkoutDeliveryOptions;

  @NonNull
  public final View checkoutDepositInfoDivider;

  @NonNull
  public final GAAddressBarView checkoutDestinationAndETA;

  @NonNull
  public final GACheckoutButton checkoutGaCheckoutButton;

  @NonNull
  public final GAInvoiceView checkoutInvoiceView;

  @NonNull
  public final LinearLayout checkoutMasterPassLinearLayout;

  @NonNull
  public final LinearLayout checkoutPaymentSummaryLinearLayout;

  @NonNull
  public final LinearLayout checkoutPaymentSummaryParentLinearLayout;

  @NonNull
  public final TextView checkoutPaymentSummarySectionTitleTextView;

  @NonNull
  public final GAPromoView checkoutPromoView;

  /**
   * A FrameLayout under the id embedded; bind only requires that it exists, so whatever it holds
   * is up to the code using this binding.
   */
  @NonNull
  public final FrameLayout embedded;

  /**
   * A nested binding, not a view. Its own fields reach the included layout's children, and the
   * included root is reached through the nested binding.
   */
  @NonNull
  public final LayoutWaterDepositInformationBinding includeDepositInformationView;

  @NonNull
  public final WaterScheduledOptionsView layoutScheduledOptions;

  @NonNull
  public final LinearLayout linearPaymentOption;

  @NonNull
  public final WaterPaymentOptionView paymentOptionView;

  @NonNull
  public final RecyclerView recyclerPriceSummary;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Takes the nested binding for the included layout in place of a view and stores every argument
   * unchecked; only bind guarantees they are non-null.
   */
  public ActivityWaterCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GACheckoutAddNoteView checkoutAddNoteView,
      @NonNull GACheckoutAgreementView checkoutAgreementView,
      @NonNull GACheckoutBottomInfoView checkoutBottomInfoView,
      @NonNull View checkoutCheckoutButtonAboveShadowView,
      @NonNull NestedScrollView checkoutContentNestedScrollView,
      @NonNull GAWaterDeliveryHolderView checkoutDeliveryOptions,
      @NonNull View checkoutDepositInfoDivider,
      @NonNull GAAddressBarView checkoutDestinationAndETA,
      @NonNull GACheckoutButton checkoutGaCheckoutButton,
      @NonNull GAInvoiceView checkoutInvoiceView,
      @NonNull LinearLayout checkoutMasterPassLinearLayout,
      @NonNull LinearLayout checkoutPaymentSummaryLinearLayout,
      @NonNull LinearLayout checkoutPaymentSummaryParentLinearLayout,
      @NonNull TextView checkoutPaymentSummarySectionTitleTextView,
      @NonNull GAPromoView checkoutPromoView, @NonNull FrameLayout embedded,
      @NonNull LayoutWaterDepositInformationBinding includeDepositInformationView,
      @NonNull WaterScheduledOptionsView layoutScheduledOptions,
      @NonNull LinearLayout linearPaymentOption, @NonNull WaterPaymentOptionView paymentOptionView,
      @NonNull RecyclerView recyclerPriceSummary, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.checkoutAddNoteView = checkoutAddNoteView;
    this.checkoutAgreementView = checkoutAgreementView;
    this.checkoutBottomInfoView = checkoutBottomInfoView;
    this.checkoutCheckoutButtonAboveShadowView = checkoutCheckoutButtonAboveShadowView;
    this.checkoutContentNestedScrollView = checkoutContentNestedScrollView;
    this.checkoutDeliveryOptions = checkoutDeliveryOptions;
    this.checkoutDepositInfoDivider = checkoutDepositInfoDivider;
    this.checkoutDestinationAndETA = checkoutDestinationAndETA;
    this.checkoutGaCheckoutButton = checkoutGaCheckoutButton;
    this.checkoutInvoiceView = checkoutInvoiceView;
    this.checkoutMasterPassLinearLayout = checkoutMasterPassLinearLayout;
    this.checkoutPaymentSummaryLinearLayout = checkoutPaymentSummaryLinearLayout;
    this.checkoutPaymentSummaryParentLinearLayout = checkoutPaymentSummaryParentLinearLayout;
    this.checkoutPaymentSummarySectionTitleTextView = checkoutPaymentSummarySectionTitleTextView;
    this.checkoutPromoView = checkoutPromoView;
    this.embedded = embedded;
    this.includeDepositInformationView = includeDepositInformationView;
    this.layoutScheduledOptions = layoutScheduledOptions;
    this.linearPaymentOption = linearPaymentOption;
    this.paymentOptionView = paymentOptionView;
    this.recyclerPriceSummary = recyclerPriceSummary;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent to derive root layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned value the layout root; parent still lets the inflater
    // compute layout params for it.
    View root = inflater.inflate(R.layout.activity_water_checkout, parent, false);
    // Attach is manual. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Failures from bind, including any from the nested binding, surface here, possibly after the
    // root was already added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout holding all ids checked below, including the one that
   * marks the included deposit layout.
   */
  @NonNull
  public static ActivityWaterCheckoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    // The lookups stop at the first missing id, so only the earliest absent one in this order is
    // named; with both checkout_promoView and toolbar missing, the message names
    // checkout_promoView.
    missingId: {
      id = R.id.checkout_addNoteView;
      // findChildViewById returns null when no view under rootView has this id; a view of another
      // class under the id fails the cast with ClassCastException rather than breaking out.
      GACheckoutAddNoteView checkoutAddNoteView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddNoteView == null) {
        break missingId;
      }

      id = R.id.checkout_agreementView;
      GACheckoutAgreementView checkoutAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAgreementView == null) {
        break missingId;
      }

      id = R.id.checkout_bottomInfoView;
      GACheckoutBottomInfoView checkoutBottomInfoView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBottomInfoView == null) {
        break missingId;
      }

      id = R.id.checkout_checkoutButtonAboveShadowView;
      View checkoutCheckoutButtonAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCheckoutButtonAboveShadowView == null) {
        break missingId;
      }

      id = R.id.checkout_contentNestedScrollView;
      NestedScrollView checkoutContentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.checkout_deliveryOptions;
      GAWaterDeliveryHolderView checkoutDeliveryOptions = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryOptions == null) {
        break missingId;
      }

      id = R.id.checkout_depositInfoDivider;
      View checkoutDepositInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDepositInfoDivider == null) {
        break missingId;
      }

      id = R.id.checkout_destinationAndETA;
      GAAddressBarView checkoutDestinationAndETA = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDestinationAndETA == null) {
        break missingId;
      }

      id = R.id.checkout_gaCheckoutButton;
      GACheckoutButton checkoutGaCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutGaCheckoutButton == null) {
        break missingId;
      }

      id = R.id.checkout_invoiceView;
      GAInvoiceView checkoutInvoiceView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInvoiceView == null) {
        break missingId;
      }

      id = R.id.checkout_masterPassLinearLayout;
      LinearLayout checkoutMasterPassLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterPassLinearLayout == null) {
        break missingId;
      }

      id = R.id.checkout_paymentSummaryLinearLayout;
      LinearLayout checkoutPaymentSummaryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentSummaryLinearLayout == null) {
        break missingId;
      }

      id = R.id.checkout_paymentSummaryParentLinearLayout;
      LinearLayout checkoutPaymentSummaryParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentSummaryParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.checkout_paymentSummarySectionTitleTextView;
      TextView checkoutPaymentSummarySectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentSummarySectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.checkout_promoView;
      GAPromoView checkoutPromoView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPromoView == null) {
        break missingId;
      }

      id = R.id.embedded;
      FrameLayout embedded = ViewBindings.findChildViewById(rootView, id);
      if (embedded == null) {
        break missingId;
      }

      id = R.id.include_depositInformationView;
      // Fetched as a plain View because what gets stored is a binding built from it, not the view
      // itself.
      View includeDepositInformationView = ViewBindings.findChildViewById(rootView, id);
      if (includeDepositInformationView == null) {
        break missingId;
      }
      // Binds the included subtree through its own binding class. Anything that call throws
      // propagates unchanged, so the missing-id message below never names ids inside the included
      // layout.
      LayoutWaterDepositInformationBinding binding_includeDepositInformationView = LayoutWaterDepositInformationBinding.bind(includeDepositInformationView);

      // Lookups continue only after the nested binding has succeeded; an error inside the included
      // layout stops them before this point.
      id = R.id.layout_scheduled_options;
      WaterScheduledOptionsView layoutScheduledOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduledOptions == null) {
        break missingId;
      }

      id = R.id.linear_payment_option;
      LinearLayout linearPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (linearPaymentOption == null) {
        break missingId;
      }

      id = R.id.payment_option_view;
      WaterPaymentOptionView paymentOptionView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionView == null) {
        break missingId;
      }

      id = R.id.recycler_price_summary;
      RecyclerView recyclerPriceSummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPriceSummary == null) {
        break missingId;
      }

      // Same id as the toolbars in the other bindings of this package; each layout must contain
      // it.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise; the
      // nested binding, not the raw included view, goes into its slot.
      return new ActivityWaterCheckoutBinding((ConstraintLayout) rootView, checkoutAddNoteView,
          checkoutAgreementView, checkoutBottomInfoView, checkoutCheckoutButtonAboveShadowView,
          checkoutContentNestedScrollView, checkoutDeliveryOptions, checkoutDepositInfoDivider,
          checkoutDestinationAndETA, checkoutGaCheckoutButton, checkoutInvoiceView,
          checkoutMasterPassLinearLayout, checkoutPaymentSummaryLinearLayout,
          checkoutPaymentSummaryParentLinearLayout, checkoutPaymentSummarySectionTitleTextView,
          checkoutPromoView, embedded, binding_includeDepositInformationView,
          layoutScheduledOptions, linearPaymentOption, paymentOptionView, recyclerPriceSummary,
          toolbar);
    }
    // Reached only through a break; getResourceName converts the stored integer id to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A removed or renamed id in the layout fails here at bind time instead of leaving a null
    // field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
