/*
 * Gives typed access to the activity_tip_payment_options layout: a checkout button, a recycler
 * view, two blocks that each pair a container with a text view, a further linear layout and an
 * included toolbar wrapped in its own binding. inflate builds the view tree and hands its root to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind checks the eight
 * children in a fixed order and stops at the first one it cannot find, turning its id into a
 * resource name for the exception message. The root is cast to ConstraintLayout, so a tree whose
 * root has another type fails with ClassCastException even when every child exists.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for activity_tip_payment_options.
 */
public final class ActivityTipPaymentOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkoutMasterPassLinearLayout;

  @NonNull
  public final Button paymentoptionsCheckoutButton;

  @NonNull
  public final LinearLayout paymentoptionsDebitCardWarningLinearLayout;

  @NonNull
  public final TextView paymentoptionsDebitCardWarningTextView;

  @NonNull
  public final ConstraintLayout paymentoptionsMasterPassInfoConstraintLayout;

  @NonNull
  public final TextView paymentoptionsMasterPassInfoTextView;

  @NonNull
  public final RecyclerView paymentoptionsRecyclerView;

  @NonNull
  public final IncludeBasketToolbarBinding toolbarInclude;

  public ActivityTipPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkoutMasterPassLinearLayout,
      @NonNull Button paymentoptionsCheckoutButton,
      @NonNull LinearLayout paymentoptionsDebitCardWarningLinearLayout,
      @NonNull TextView paymentoptionsDebitCardWarningTextView,
      @NonNull ConstraintLayout paymentoptionsMasterPassInfoConstraintLayout,
      @NonNull TextView paymentoptionsMasterPassInfoTextView,
      @NonNull RecyclerView paymentoptionsRecyclerView,
      @NonNull IncludeBasketToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.checkoutMasterPassLinearLayout = checkoutMasterPassLinearLayout;
    this.paymentoptionsCheckoutButton = paymentoptionsCheckoutButton;
    this.paymentoptionsDebitCardWarningLinearLayout = paymentoptionsDebitCardWarningLinearLayout;
    this.paymentoptionsDebitCardWarningTextView = paymentoptionsDebitCardWarningTextView;
    this.paymentoptionsMasterPassInfoConstraintLayout = paymentoptionsMasterPassInfoConstraintLayout;
    this.paymentoptionsMasterPassInfoTextView = paymentoptionsMasterPassInfoTextView;
    this.paymentoptionsRecyclerView = paymentoptionsRecyclerView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used here to derive layout params. The layout is added to it by hand below
    // when attachToParent is true, which makes a non-null parent a precondition in that case.
    View root = inflater.inflate(R.layout.activity_tip_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipPaymentOptionsBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, which the labelled block relies on to report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.checkout_master_pass_linear_layout;
      // findChildViewById searches below rootView rather than the root itself, and returns null on
      // a miss instead of throwing.
      LinearLayout checkoutMasterPassLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterPassLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentoptions_checkout_button;
      Button paymentoptionsCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsCheckoutButton == null) {
        break missingId;
      }

      id = R.id.paymentoptions_debit_card_warning_linear_layout;
      LinearLayout paymentoptionsDebitCardWarningLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsDebitCardWarningLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentoptions_debit_card_warning_text_view;
      TextView paymentoptionsDebitCardWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsDebitCardWarningTextView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_master_pass_info_constraint_layout;
      ConstraintLayout paymentoptionsMasterPassInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsMasterPassInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paymentoptions_master_pass_info_text_view;
      TextView paymentoptionsMasterPassInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsMasterPassInfoTextView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_recycler_view;
      RecyclerView paymentoptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsRecyclerView == null) {
        break missingId;
      }

      // The toolbar comes from an included layout, so it is fetched as a plain View and then bound
      // by IncludeBasketToolbarBinding, whose own bind may throw for a view missing inside it.
      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      IncludeBasketToolbarBinding binding_toolbarInclude = IncludeBasketToolbarBinding.bind(toolbarInclude);

      // Reached only when all eight lookups succeeded, because a break from any check skips this
      // return.
      return new ActivityTipPaymentOptionsBinding((ConstraintLayout) rootView,
          checkoutMasterPassLinearLayout, paymentoptionsCheckoutButton,
          paymentoptionsDebitCardWarningLinearLayout, paymentoptionsDebitCardWarningTextView,
          paymentoptionsMasterPassInfoConstraintLayout, paymentoptionsMasterPassInfoTextView,
          paymentoptionsRecyclerView, binding_toolbarInclude);
    }
    // For example, if only the checkout button is absent, id still holds
    // R.id.paymentoptions_checkout_button here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
