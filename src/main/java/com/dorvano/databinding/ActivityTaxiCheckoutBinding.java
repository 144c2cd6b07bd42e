/*
 * Holds typed references to the views in the taxi checkout layout that carry the ids listed below,
 * so callers reach them through fields instead of repeated lookups. The inflate methods build the
 * tree from R.layout.activity_taxi_checkout and hand its root to bind. bind looks up each id in a
 * fixed order among the root's descendants and wraps the two included payment-option layouts in
 * their own binding classes. It then passes everything to the constructor. Every field is final
 * and set once, so an instance reflects only the tree it was bound to. If any id is absent, bind
 * stops at that id and throws a NullPointerException naming it, so no partly filled instance is
 * returned.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GACheckoutAmountsView;
import com.dorvano.common.ui.customview.GACheckoutBottomInfoView;
import com.dorvano.common.ui.customview.GAPromoView;
import com.dorvano.common.ui.customview.tip.GACourierTipView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Implements ViewBinding so generic code can call getRoot(). Every field here is non-null once
 * bind returns, because bind builds no instance when any lookup fails.
 */
public final class ActivityTaxiCheckoutBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind fills it by casting its argument to ConstraintLayout, so
   * binding a tree whose root is another type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomButtonArea;

  @NonNull
  public final Button btnCancelCheckout;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final GACheckoutAmountsView checkoutAmountsView;

  @NonNull
  public final GACheckoutBottomInfoView checkoutBottomInfoView;

  @NonNull
  public final LinearLayout checkoutDetailArea;

  @NonNull
  public final LinearLayout checkoutMasterPassLinearLayout;

  @NonNull
  public final TextView checkoutPaymentMethodSectionTitleTextView;

  /**
   * Not a View but a nested binding built from the view with id
   * checkout_paymentOptionCreditCardRoot. Its getRoot() returns that view, and its own fields
   * cover the children inside the included layout.
   */
  @NonNull
  public final LayoutPaymentOptionBinding checkoutPaymentOptionCreditCardRoot;

  /**
   * Nested binding as above, for the second included payment-option layout, built by its own
   * binding class's bind.
   */
  @NonNull
  public final LayoutTaxiGmoneyPaymentOptionBinding checkoutPaymentOptionGetirMoney;

  /**
   * Typed as plain View, so bind only checks that a view with this id exists, whatever its class.
   */
  @NonNull
  public final View checkoutPaymentOptionGetirMoneyDivider;

  @NonNull
  public final LinearLayout checkoutPaymentSummaryLinearLayout;

  @NonNull
  public final LinearLayout checkoutPaymentSummaryParentLinearLayout;

  @NonNull
  public final TextView checkoutPaymentSummarySectionTitleTextView;

  @NonNull
  public final GAPromoView checkoutPromoView;

  @NonNull
  public final GACourierTipView checkoutTipView;

  @NonNull
  public final ConstraintLayout destinationAddressContainer;

  @NonNull
  public final TextView destinationLocationAddressTextView;

  @NonNull
  public final ImageView destinationLocationImageView;

  @NonNull
  public final TextView destinationLocationTimeTextView;

  @NonNull
  public final FrameLayout embedded;

  @NonNull
  public final View paymentAmountBackgroundView;

  @NonNull
  public final TextView paymentAmountTextView;

  @NonNull
  public final ConstraintLayout paymentButtonContainer;

  @NonNull
  public final FrameLayout paymentContinueFrameLayout;

  @NonNull
  public final LinearLayout paymentMethodArea;

  @NonNull
  public final LinearLayout paymentOptionsArea;

  @NonNull
  public final View pickUpDivider;

  @NonNull
  public final ConstraintLayout pickupAddressContainer;

  @NonNull
  public final TextView pickupLocationAddressTextView;

  @NonNull
  public final ImageView pickupLocationImageView;

  @NonNull
  public final TextView pickupLocationTimeTextView;

  @NonNull
  public final LinearLayout purchaseCancelButtonContainer;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final ConstraintLayout tripAddressContainer;

  /**
   * Stores each argument in the field of the same name, with no lookups or checks. bind is the
   * path that ensures every argument was actually found.
   */
  public ActivityTaxiCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomButtonArea, @NonNull Button btnCancelCheckout,
      @NonNull Button btnPurchase, @NonNull GACheckoutAmountsView checkoutAmountsView,
      @NonNull GACheckoutBottomInfoView checkoutBottomInfoView,
      @NonNull LinearLayout checkoutDetailArea,
      @NonNull LinearLayout checkoutMasterPassLinearLayout,
      @NonNull TextView checkoutPaymentMethodSectionTitleTextView,
      @NonNull LayoutPaymentOptionBinding checkoutPaymentOptionCreditCardRoot,
      @NonNull LayoutTaxiGmoneyPaymentOptionBinding checkoutPaymentOptionGetirMoney,
      @NonNull View checkoutPaymentOptionGetirMoneyDivider,
      @NonNull LinearLayout checkoutPaymentSummaryLinearLayout,
      @NonNull LinearLayout checkoutPaymentSummaryParentLinearLayout,
      @NonNull TextView checkoutPaymentSummarySectionTitleTextView,
      @NonNull GAPromoView checkoutPromoView, @NonNull GACourierTipView checkoutTipView,
      @NonNull ConstraintLayout destinationAddressContainer,
      @NonNull TextView destinationLocationAddressTextView,
      @NonNull ImageView destinationLocationImageView,
      @NonNull TextView destinationLocationTimeTextView, @NonNull FrameLayout embedded,
      @NonNull View paymentAmountBackgroundView, @NonNull TextView paymentAmountTextView,
      @NonNull ConstraintLayout paymentButtonContainer,
      @NonNull FrameLayout paymentContinueFrameLayout,
      @NonNull LinearLayout paymentMethodArea, @NonNull LinearLayout paymentOptionsArea,
      @NonNull View pickUpDivider, @NonNull ConstraintLayout pickupAddressContainer,
      @NonNull TextView pickupLocationAddressTextView,
      @NonNull ImageView pickupLocationImageView,
      @NonNull TextView pickupLocationTimeTextView,
      @NonNull LinearLayout purchaseCancelButtonContainer, @NonNull GetirToolBar toolbar,
      @NonNull ConstraintLayout tripAddressContainer) {
    this.rootView = rootView;
    this.bottomButtonArea = bottomButtonArea;
    this.btnCancelCheckout = btnCancelCheckout;
    this.btnPurchase = btnPurchase;
    this.checkoutAmountsView = checkoutAmountsView;
    this.checkoutBottomInfoView = checkoutBottomInfoView;
    this.checkoutDetailArea = checkoutDetailArea;
    this.checkoutMasterPassLinearLayout = checkoutMasterPassLinearLayout;
    this.checkoutPaymentMethodSectionTitleTextView = checkoutPaymentMethodSectionTitleTextView;
    this.checkoutPaymentOptionCreditCardRoot = checkoutPaymentOptionCreditCardRoot;
    this.checkoutPaymentOptionGetirMoney = checkoutPaymentOptionGetirMoney;
    this.checkoutPaymentOptionGetirMoneyDivider = checkoutPaymentOptionGetirMoneyDivider;
    this.checkoutPaymentSummaryLinearLayout = checkoutPaymentSummaryLinearLayout;
    this.checkoutPaymentSummaryParentLinearLayout = checkoutPaymentSummaryParentLinearLayout;
    this.checkoutPaymentSummarySectionTitleTextView = checkoutPaymentSummarySectionTitleTextView;
    this.checkoutPromoView = checkoutPromoView;
    this.checkoutTipView = checkoutTipView;
    this.destinationAddressContainer = destinationAddressContainer;
    this.destinationLocationAddressTextView = destinationLocationAddressTextView;
    this.destinationLocationImageView = destinationLocationImageView;
    this.destinationLocationTimeTextView = destinationLocationTimeTextView;
    this.embedded = embedded;
    this.paymentAmountBackgroundView = paymentAmountBackgroundView;
    this.paymentAmountTextView = paymentAmountTextView;
    this.paymentButtonContainer = paymentButtonContainer;
    this.paymentContinueFrameLayout = paymentContinueFrameLayout;
    this.paymentMethodArea = paymentMethodArea;
    this.paymentOptionsArea = paymentOptionsArea;
    this.pickUpDivider = pickUpDivider;
    this.pickupAddressContainer = pickupAddressContainer;
    this.pickupLocationAddressTextView = pickupLocationAddressTextView;
    this.pickupLocationImageView = pickupLocationImageView;
    this.pickupLocationTimeTextView = pickupLocationTimeTextView;
    this.purchaseCancelButtonContainer = purchaseCancelButtonContainer;
    this.toolbar = toolbar;
    this.tripAddressContainer = tripAddressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed in as rootView, typed as ConstraintLayout rather
    // than View.
    return rootView;
  }

  /**
   * Form with no parent: the inflated tree gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTaxiCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent lets the root's layout attributes be resolved for that parent's type,
   * while attaching is done separately afterwards. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityTaxiCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent. bind
    // needs that root to cast it and to search beneath it.
    View root = inflater.inflate(R.layout.activity_taxi_checkout, parent, false);
    // Adding the root here gives the same tree shape as attaching during inflation, while still
    // keeping a handle on the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required view is missing, the root may already sit
    // inside parent when bind throws.
    return bind(root);
  }

  /**
   * Resolves every required id in the order written below, and the first one that cannot be found
   * aborts the whole bind. Nothing is cached between calls, so each call repeats all the lookups.
   */
  @NonNull
  public static ActivityTaxiCheckoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so that the
    // error path after the block can still read which id failed.
    int id;
    // Labeled block used as the single exit for failures. Each null check breaks out to the throw
    // after the block, while full success returns from inside it and never reaches that throw.
    missingId: {
      id = R.id.bottom_button_area;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches; the following check tests exactly that.
      ConstraintLayout bottomButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonArea == null) {
        break missingId;
      }

      id = R.id.btn_cancel_checkout;
      Button btnCancelCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCheckout == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.checkout_amountsView;
      GACheckoutAmountsView checkoutAmountsView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAmountsView == null) {
        break missingId;
      }

      id = R.id.checkout_bottomInfoView;
      GACheckoutBottomInfoView checkoutBottomInfoView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBottomInfoView == null) {
        break missingId;
      }

      id = R.id.checkout_detail_area;
      LinearLayout checkoutDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDetailArea == null) {
        break missingId;
      }

      id = R.id.checkout_masterPassLinearLayout;
      LinearLayout checkoutMasterPassLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterPassLinearLayout == null) {
        break missingId;
      }

      id = R.id.checkout_payment_method_section_title_text_view;
      TextView checkoutPaymentMethodSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentMethodSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.checkout_paymentOptionCreditCardRoot;
      // Fetched as a plain View because this id marks the root of an included layout; only its
      // existence is checked here.
      View checkoutPaymentOptionCreditCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentOptionCreditCardRoot == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included view. If it fails, its exception
      // propagates straight out of this method without going through the missingId path.
      LayoutPaymentOptionBinding binding_checkoutPaymentOptionCreditCardRoot = LayoutPaymentOptionBinding.bind(checkoutPaymentOptionCreditCardRoot);

      id = R.id.checkout_paymentOptionGetirMoney;
      View checkoutPaymentOptionGetirMoney = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentOptionGetirMoney == null) {
        break missingId;
      }
      // Same two-step pattern for the second included layout: the view must exist, then its own
      // binding resolves the children inside it.
      LayoutTaxiGmoneyPaymentOptionBinding binding_checkoutPaymentOptionGetirMoney = LayoutTaxiGmoneyPaymentOptionBinding.bind(checkoutPaymentOptionGetirMoney);

      id = R.id.checkout_paymentOptionGetirMoneyDivider;
      View checkoutPaymentOptionGetirMoneyDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentOptionGetirMoneyDivider == null) {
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

      id = R.id.checkout_payment_summary_section_title_text_view;
      TextView checkoutPaymentSummarySectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentSummarySectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.checkout_promoView;
      GAPromoView checkoutPromoView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPromoView == null) {
        break missingId;
      }

      id = R.id.checkout_tipView;
      GACourierTipView checkoutTipView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTipView == null) {
        break missingId;
      }

      id = R.id.destination_address_container;
      ConstraintLayout destinationAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressContainer == null) {
        break missingId;
      }

      id = R.id.destination_location_address_text_view;
      TextView destinationLocationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationLocationAddressTextView == null) {
        break missingId;
      }

      id = R.id.destination_location_image_view;
      ImageView destinationLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (destinationLocationImageView == null) {
        break missingId;
      }

      id = R.id.destination_location_time_text_view;
      TextView destinationLocationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationLocationTimeTextView == null) {
        break missingId;
      }

      id = R.id.embedded;
      FrameLayout embedded = ViewBindings.findChildViewById(rootView, id);
      if (embedded == null) {
        break missingId;
      }

      id = R.id.payment_amount_background_view;
      View paymentAmountBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountBackgroundView == null) {
        break missingId;
      }

      id = R.id.payment_amount_text_view;
      TextView paymentAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTextView == null) {
        break missingId;
      }

      id = R.id.payment_button_container;
      ConstraintLayout paymentButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentButtonContainer == null) {
        break missingId;
      }

      id = R.id.payment_continue_frame_layout;
      FrameLayout paymentContinueFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentContinueFrameLayout == null) {
        break missingId;
      }

      id = R.id.payment_method_area;
      LinearLayout paymentMethodArea = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodArea == null) {
        break missingId;
      }

      id = R.id.payment_options_area;
      LinearLayout paymentOptionsArea = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsArea == null) {
        break missingId;
      }

      id = R.id.pick_up_divider;
      View pickUpDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDivider == null) {
        break missingId;
      }

      id = R.id.pickup_address_container;
      ConstraintLayout pickupAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressContainer == null) {
        break missingId;
      }

      id = R.id.pickup_location_address_text_view;
      TextView pickupLocationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationAddressTextView == null) {
        break missingId;
      }

      id = R.id.pickup_location_image_view;
      ImageView pickupLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationImageView == null) {
        break missingId;
      }

      id = R.id.pickup_location_time_text_view;
      TextView pickupLocationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationTimeTextView == null) {
        break missingId;
      }

      id = R.id.purchase_cancel_button_container;
      LinearLayout purchaseCancelButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCancelButtonContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_address_container;
      ConstraintLayout tripAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripAddressContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The argument order must match the
      // constructor's parameter list exactly. Many neighbouring parameters share a type
      // (LinearLayout, TextView, ConstraintLayout, View), so a swap would still compile but put
      // the wrong view into a field.
      return new ActivityTaxiCheckoutBinding((ConstraintLayout) rootView, bottomButtonArea,
          btnCancelCheckout, btnPurchase, checkoutAmountsView, checkoutBottomInfoView,
          checkoutDetailArea, checkoutMasterPassLinearLayout, checkoutPaymentMethodSectionTitleTextView,
          binding_checkoutPaymentOptionCreditCardRoot, binding_checkoutPaymentOptionGetirMoney,
          checkoutPaymentOptionGetirMoneyDivider, checkoutPaymentSummaryLinearLayout,
          checkoutPaymentSummaryParentLinearLayout, checkoutPaymentSummarySectionTitleTextView,
          checkoutPromoView, checkoutTipView, destinationAddressContainer,
          destinationLocationAddressTextView, destinationLocationImageView,
          destinationLocationTimeTextView, embedded, paymentAmountBackgroundView,
          paymentAmountTextView, paymentButtonContainer, paymentContinueFrameLayout,
          paymentMethodArea, paymentOptionsArea, pickUpDivider, pickupAddressContainer,
          pickupLocationAddressTextView, pickupLocationImageView, pickupLocationTimeTextView,
          purchaseCancelButtonContainer, toolbar, tripAddressContainer);
    }
    // Runs only after a break, with id still holding the id that failed. Example: if
    // checkout_promoView is absent but every earlier id was found, id equals
    // R.id.checkout_promoView, and getResourceName returns a name of the form
    // package:id/checkout_promoView.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so every lookup failure in
    // this method surfaces as the same exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
