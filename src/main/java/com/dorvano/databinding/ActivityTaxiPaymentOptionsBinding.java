/*
 * Binds the taxi payment options layout, holding typed references to its ConstraintLayout root and
 * nineteen required children, one of which is itself a nested binding for an included row. Either
 * inflate overload builds the view tree without letting the inflater attach it, optionally adds it
 * to a parent, and passes the root to bind. bind looks up the children one by one in a fixed
 * order, wraps the included cash row with RowPaymentoptionBinding.bind, and then either calls the
 * constructor with everything it found or throws a NullPointerException naming the first id it
 * could not find. All fields are final and set once, so a binding stays tied to the tree it was
 * made from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GACheckoutBottomInfoView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityTaxiPaymentOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this same object, and bind only produces an
   * instance when the view passed in is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonArea;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final GACheckoutBottomInfoView checkoutBottomInfoView;

  @NonNull
  public final LinearLayout checkoutMasterPassLinearLayout;

  @NonNull
  public final FrameLayout embedded;

  /**
   * Unlike the other fields this is a binding, not a view: it wraps the included row found under
   * payment_option_cash, so the row's own children are reached through it.
   */
  @NonNull
  public final RowPaymentoptionBinding paymentOptionCash;

  @NonNull
  public final ConstraintLayout paymentOptionCashArea;

  @NonNull
  public final View paymentOptionCashSeperatorView;

  @NonNull
  public final ImageView paymentoptions3DSecureImageView;

  @NonNull
  public final LinearLayout paymentoptionsDebitCardWarningLinearLayout;

  @NonNull
  public final TextView paymentoptionsDebitCardWarningTextView;

  @NonNull
  public final RecyclerView paymentoptionsRecyclerView;

  @NonNull
  public final View paymentoptionsRecyclerViewBelowShadow;

  @NonNull
  public final TextView textTipAmount;

  @NonNull
  public final TextView textTipAmountHeader;

  @NonNull
  public final ConstraintLayout tipAmountArea;

  @NonNull
  public final View tipAmountAreaShadow;

  @NonNull
  public final View tipAmountBottomAreaShadow;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Stores the arguments as given without checking them; bind is the path that ensures every one
   * is non-null and comes from the same tree.
   */
  public ActivityTaxiPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtonArea, @NonNull Button btnPurchase,
      @NonNull GACheckoutBottomInfoView checkoutBottomInfoView,
      @NonNull LinearLayout checkoutMasterPassLinearLayout, @NonNull FrameLayout embedded,
      @NonNull RowPaymentoptionBinding paymentOptionCash,
      @NonNull ConstraintLayout paymentOptionCashArea,
      @NonNull View paymentOptionCashSeperatorView,
      @NonNull ImageView paymentoptions3DSecureImageView,
      @NonNull LinearLayout paymentoptionsDebitCardWarningLinearLayout,
      @NonNull TextView paymentoptionsDebitCardWarningTextView,
      @NonNull RecyclerView paymentoptionsRecyclerView,
      @NonNull View paymentoptionsRecyclerViewBelowShadow, @NonNull TextView textTipAmount,
      @NonNull TextView textTipAmountHeader, @NonNull ConstraintLayout tipAmountArea,
      @NonNull View tipAmountAreaShadow, @NonNull View tipAmountBottomAreaShadow,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.bottomButtonArea = bottomButtonArea;
    this.btnPurchase = btnPurchase;
    this.checkoutBottomInfoView = checkoutBottomInfoView;
    this.checkoutMasterPassLinearLayout = checkoutMasterPassLinearLayout;
    this.embedded = embedded;
    this.paymentOptionCash = paymentOptionCash;
    this.paymentOptionCashArea = paymentOptionCashArea;
    this.paymentOptionCashSeperatorView = paymentOptionCashSeperatorView;
    this.paymentoptions3DSecureImageView = paymentoptions3DSecureImageView;
    this.paymentoptionsDebitCardWarningLinearLayout = paymentoptionsDebitCardWarningLinearLayout;
    this.paymentoptionsDebitCardWarningTextView = paymentoptionsDebitCardWarningTextView;
    this.paymentoptionsRecyclerView = paymentoptionsRecyclerView;
    this.paymentoptionsRecyclerViewBelowShadow = paymentoptionsRecyclerViewBelowShadow;
    this.textTipAmount = textTipAmount;
    this.textTipAmountHeader = textTipAmountHeader;
    this.tipAmountArea = tipAmountArea;
    this.tipAmountAreaShadow = tipAmountAreaShadow;
    this.tipAmountBottomAreaShadow = tipAmountBottomAreaShadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root; with true it would return the
    // parent, which bind would then search and cast instead. The parent is still used for layout
    // params.
    View root = inflater.inflate(R.layout.activity_taxi_payment_options, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiPaymentOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes id before searching, so after a break the code following this block knows
    // which view was absent.
    missingId: {
      id = R.id.bottom_button_area;
      LinearLayout bottomButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonArea == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.checkout_bottomInfoView;
      GACheckoutBottomInfoView checkoutBottomInfoView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBottomInfoView == null) {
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

      // The included row is fetched as a plain View because the binding built from it, not the
      // view itself, is what the constructor receives.
      id = R.id.payment_option_cash;
      View paymentOptionCash = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionCash == null) {
        break missingId;
      }
      RowPaymentoptionBinding binding_paymentOptionCash = RowPaymentoptionBinding.bind(paymentOptionCash);

      id = R.id.payment_option_cash_area;
      ConstraintLayout paymentOptionCashArea = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionCashArea == null) {
        break missingId;
      }

      // The R.id name must match the layout's id exactly, seperator spelling included, or this
      // line stops compiling.
      id = R.id.payment_option_cash_seperatorView;
      View paymentOptionCashSeperatorView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionCashSeperatorView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_3DSecureImageView;
      ImageView paymentoptions3DSecureImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptions3DSecureImageView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_debitCardWarningLinearLayout;
      LinearLayout paymentoptionsDebitCardWarningLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsDebitCardWarningLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentoptions_debitCardWarningTextView;
      TextView paymentoptionsDebitCardWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsDebitCardWarningTextView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_recyclerView;
      RecyclerView paymentoptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_recyclerViewBelowShadow;
      View paymentoptionsRecyclerViewBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsRecyclerViewBelowShadow == null) {
        break missingId;
      }

      id = R.id.text_tip_amount;
      TextView textTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTipAmount == null) {
        break missingId;
      }

      id = R.id.text_tip_amount_header;
      TextView textTipAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (textTipAmountHeader == null) {
        break missingId;
      }

      id = R.id.tip_amount_area;
      ConstraintLayout tipAmountArea = ViewBindings.findChildViewById(rootView, id);
      if (tipAmountArea == null) {
        break missingId;
      }

      id = R.id.tip_amount_area_shadow;
      View tipAmountAreaShadow = ViewBindings.findChildViewById(rootView, id);
      if (tipAmountAreaShadow == null) {
        break missingId;
      }

      id = R.id.tip_amount_bottom_area_shadow;
      View tipAmountBottomAreaShadow = ViewBindings.findChildViewById(rootView, id);
      if (tipAmountBottomAreaShadow == null) {
        break missingId;
      }

      // The toolbar is looked up last, so its absence is reported only when every earlier view
      // exists.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the argument order must match the
      // constructor's parameters, since several neighbours share a type, such as the four plain
      // View fields for separator and shadows, and a swap would still compile.
      return new ActivityTaxiPaymentOptionsBinding((ConstraintLayout) rootView, bottomButtonArea,
          btnPurchase, checkoutBottomInfoView, checkoutMasterPassLinearLayout, embedded,
          binding_paymentOptionCash, paymentOptionCashArea, paymentOptionCashSeperatorView,
          paymentoptions3DSecureImageView, paymentoptionsDebitCardWarningLinearLayout,
          paymentoptionsDebitCardWarningTextView, paymentoptionsRecyclerView,
          paymentoptionsRecyclerViewBelowShadow, textTipAmount, textTipAmountHeader, tipAmountArea,
          tipAmountAreaShadow, tipAmountBottomAreaShadow, toolbar);
    }
    // Example: if checkout_bottomInfoView and toolbar are both absent, id still holds
    // checkout_bottomInfoView's value, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, keeping the method's non-null
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
