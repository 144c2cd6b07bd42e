/*
 * Gives typed, final references to the views of layout activity_market_tip_payment so screen code
 * reads fields instead of repeating id lookups. Both inflate overloads turn the layout resource
 * into a view tree and hand its root to bind. bind looks up every required child by id in a fixed
 * order, then either builds the holder through the constructor or throws, naming the first id it
 * could not find. getRoot returns the tree's top ConstraintLayout for the caller to show. Nothing
 * is looked up again after construction, so a binding always reflects the tree it was bound to.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.market.R;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Immutable holder of one bound view tree; instances come from inflate or bind, and the public
 * constructor sets every field once.
 */
public final class ActivityMarketTipPaymentBinding implements ViewBinding {
  /**
   * Top of the tree; bind obtains it by casting the passed view, so a layout whose root is not a
   * ConstraintLayout fails there with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView checkoutMasterPassInfoTextView;

  @NonNull
  public final LinearLayout checkoutMasterPassLinearLayout;

  @NonNull
  public final ImageView checkoutMasterpassImageView;

  @NonNull
  public final FrameLayout embedded;

  @NonNull
  public final ImageView paymentoptions3DSecureImageView;

  @NonNull
  public final LinearLayout paymentoptionsBottomContainer;

  @NonNull
  public final Button paymentoptionsCheckoutButton;

  /**
   * Holds a LinearLayout despite the ConstraintLayout in its name; the declared type, not the
   * name, decides what bind's lookup must find under
   * paymentoptions_checkoutButtonConstraintLayout.
   */
  @NonNull
  public final LinearLayout paymentoptionsCheckoutButtonConstraintLayout;

  @NonNull
  public final View paymentoptionsCheckoutButtonShadow;

  @NonNull
  public final LinearLayout paymentoptionsDebitCardWarningLinearLayout;

  @NonNull
  public final TextView paymentoptionsDebitCardWarningTextView;

  @NonNull
  public final ConstraintLayout paymentoptionsMasterPassInfoConstraintLayout;

  @NonNull
  public final View paymentoptionsPaymentAmountDivider;

  @NonNull
  public final TextView paymentoptionsPaymentAmountTitleTextView;

  @NonNull
  public final TextView paymentoptionsPaymentAmountValueTextView;

  @NonNull
  public final ConstraintLayout paymentoptionsPaymentInfoConstraintLayout;

  @NonNull
  public final RecyclerView paymentoptionsRecyclerView;

  @NonNull
  public final View paymentoptionsRecyclerViewBelowShadow;

  @NonNull
  public final LinearLayout paymentoptionsRecyclerViewContainer;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Copies the references as given, with no null or type checks; bind is the path that has already
   * proven each one non-null, so code calling this directly must give the same guarantee.
   */
  public ActivityMarketTipPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkoutMasterPassInfoTextView,
      @NonNull LinearLayout checkoutMasterPassLinearLayout,
      @NonNull ImageView checkoutMasterpassImageView, @NonNull FrameLayout embedded,
      @NonNull ImageView paymentoptions3DSecureImageView,
      @NonNull LinearLayout paymentoptionsBottomContainer,
      @NonNull Button paymentoptionsCheckoutButton,
      @NonNull LinearLayout paymentoptionsCheckoutButtonConstraintLayout,
      @NonNull View paymentoptionsCheckoutButtonShadow,
      @NonNull LinearLayout paymentoptionsDebitCardWarningLinearLayout,
      @NonNull TextView paymentoptionsDebitCardWarningTextView,
      @NonNull ConstraintLayout paymentoptionsMasterPassInfoConstraintLayout,
      @NonNull View paymentoptionsPaymentAmountDivider,
      @NonNull TextView paymentoptionsPaymentAmountTitleTextView,
      @NonNull TextView paymentoptionsPaymentAmountValueTextView,
      @NonNull ConstraintLayout paymentoptionsPaymentInfoConstraintLayout,
      @NonNull RecyclerView paymentoptionsRecyclerView,
      @NonNull View paymentoptionsRecyclerViewBelowShadow,
      @NonNull LinearLayout paymentoptionsRecyclerViewContainer, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.checkoutMasterPassInfoTextView = checkoutMasterPassInfoTextView;
    this.checkoutMasterPassLinearLayout = checkoutMasterPassLinearLayout;
    this.checkoutMasterpassImageView = checkoutMasterpassImageView;
    this.embedded = embedded;
    this.paymentoptions3DSecureImageView = paymentoptions3DSecureImageView;
    this.paymentoptionsBottomContainer = paymentoptionsBottomContainer;
    this.paymentoptionsCheckoutButton = paymentoptionsCheckoutButton;
    this.paymentoptionsCheckoutButtonConstraintLayout = paymentoptionsCheckoutButtonConstraintLayout;
    this.paymentoptionsCheckoutButtonShadow = paymentoptionsCheckoutButtonShadow;
    this.paymentoptionsDebitCardWarningLinearLayout = paymentoptionsDebitCardWarningLinearLayout;
    this.paymentoptionsDebitCardWarningTextView = paymentoptionsDebitCardWarningTextView;
    this.paymentoptionsMasterPassInfoConstraintLayout = paymentoptionsMasterPassInfoConstraintLayout;
    this.paymentoptionsPaymentAmountDivider = paymentoptionsPaymentAmountDivider;
    this.paymentoptionsPaymentAmountTitleTextView = paymentoptionsPaymentAmountTitleTextView;
    this.paymentoptionsPaymentAmountValueTextView = paymentoptionsPaymentAmountValueTextView;
    this.paymentoptionsPaymentInfoConstraintLayout = paymentoptionsPaymentInfoConstraintLayout;
    this.paymentoptionsRecyclerView = paymentoptionsRecyclerView;
    this.paymentoptionsRecyclerViewBelowShadow = paymentoptionsRecyclerViewBelowShadow;
    this.paymentoptionsRecyclerViewContainer = paymentoptionsRecyclerViewContainer;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding by returning the same object stored as rootView, which is the view a
   * caller attaches to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no container supplies layout params for the root;
   * use the three-argument form when the result will live inside a known ViewGroup.
   */
  @NonNull
  public static ActivityMarketTipPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketTipPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent so it can create layout params for the root, but
    // attachToRoot is always false here; adding is done separately below so the returned root is
    // the inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.activity_market_tip_payment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent; with
      // parent null this call throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attaching, so a root that is attached and then fails bind stays in
    // parent even though an exception is thrown.
    return bind(root);
  }

  /**
   * Looks up the twenty required children of rootView by id, each typed by the variable it is
   * assigned to, and builds the binding only if all are present; otherwise it throws after naming
   * the first absent id.
   */
  @NonNull
  public static ActivityMarketTipPaymentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block: its last statement returns, so control reaches the code after it only through
    // a break, with id holding the failing lookup's id.
    missingId: {
      id = R.id.checkout_masterPassInfoTextView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is checked against the variable's type, so a found view of the wrong class
      // throws ClassCastException here instead of yielding null.
      TextView checkoutMasterPassInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterPassInfoTextView == null) {
        break missingId;
      }

      id = R.id.checkout_masterPassLinearLayout;
      LinearLayout checkoutMasterPassLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterPassLinearLayout == null) {
        break missingId;
      }

      id = R.id.checkout_masterpassImageView;
      ImageView checkoutMasterpassImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterpassImageView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so with both embedded and toolbar absent the message
      // names embedded, and toolbar is never looked up.
      id = R.id.embedded;
      FrameLayout embedded = ViewBindings.findChildViewById(rootView, id);
      if (embedded == null) {
        break missingId;
      }

      id = R.id.paymentoptions_3DSecureImageView;
      ImageView paymentoptions3DSecureImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptions3DSecureImageView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_bottomContainer;
      LinearLayout paymentoptionsBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsBottomContainer == null) {
        break missingId;
      }

      id = R.id.paymentoptions_checkoutButton;
      Button paymentoptionsCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsCheckoutButton == null) {
        break missingId;
      }

      id = R.id.paymentoptions_checkoutButtonConstraintLayout;
      LinearLayout paymentoptionsCheckoutButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsCheckoutButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paymentoptions_checkoutButtonShadow;
      View paymentoptionsCheckoutButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsCheckoutButtonShadow == null) {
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

      id = R.id.paymentoptions_masterPassInfoConstraintLayout;
      ConstraintLayout paymentoptionsMasterPassInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsMasterPassInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paymentoptions_paymentAmountDivider;
      View paymentoptionsPaymentAmountDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsPaymentAmountDivider == null) {
        break missingId;
      }

      id = R.id.paymentoptions_paymentAmountTitleTextView;
      TextView paymentoptionsPaymentAmountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsPaymentAmountTitleTextView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_paymentAmountValueTextView;
      TextView paymentoptionsPaymentAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsPaymentAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_paymentInfoConstraintLayout;
      ConstraintLayout paymentoptionsPaymentInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsPaymentInfoConstraintLayout == null) {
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

      id = R.id.paymentoptions_recyclerViewContainer;
      LinearLayout paymentoptionsRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All twenty lookups succeeded; the root cast happens only now, so a missing child is
      // reported even when the root type is also wrong.
      return new ActivityMarketTipPaymentBinding((ConstraintLayout) rootView,
          checkoutMasterPassInfoTextView, checkoutMasterPassLinearLayout,
          checkoutMasterpassImageView, embedded, paymentoptions3DSecureImageView,
          paymentoptionsBottomContainer, paymentoptionsCheckoutButton,
          paymentoptionsCheckoutButtonConstraintLayout, paymentoptionsCheckoutButtonShadow,
          paymentoptionsDebitCardWarningLinearLayout, paymentoptionsDebitCardWarningTextView,
          paymentoptionsMasterPassInfoConstraintLayout, paymentoptionsPaymentAmountDivider,
          paymentoptionsPaymentAmountTitleTextView, paymentoptionsPaymentAmountValueTextView,
          paymentoptionsPaymentInfoConstraintLayout, paymentoptionsRecyclerView,
          paymentoptionsRecyclerViewBelowShadow, paymentoptionsRecyclerViewContainer, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
