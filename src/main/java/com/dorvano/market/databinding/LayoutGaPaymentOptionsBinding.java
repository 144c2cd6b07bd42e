/*
 * Binds the checkout payment options section, inflated straight into a caller-given parent that
 * serves as the binding's root. Besides plain views it holds three nested
 * LayoutPaymentOptionBinding objects, one per included option row, each built by passing that
 * row's root view to LayoutPaymentOptionBinding.bind. bind walks eight IDs in a fixed order,
 * creating each nested binding right after its root is found. It throws an exception naming the
 * first ID it cannot find.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutGaPaymentOptionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Nested binding for the row under checkout_istCardRoot; the row's own views are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final LayoutPaymentOptionBinding istCardOption;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final View checkoutPaymentOptionBKMDividerView;

  @NonNull
  public final LayoutPaymentOptionBinding bkmOption;

  @NonNull
  public final LayoutPaymentOptionBinding creditCardOption;

  @NonNull
  public final View checkoutPaymentOptionIstCardDividerView;

  @NonNull
  public final TextView sectionTitleTextView;

  @NonNull
  public final ConstraintLayout optionsLayout;

  public LayoutGaPaymentOptionsBinding(@NonNull View rootView,
      @NonNull LayoutPaymentOptionBinding istCardOption,
      @NonNull RecyclerView optionsRecyclerView, @NonNull View checkoutPaymentOptionBKMDividerView,
      @NonNull LayoutPaymentOptionBinding bkmOption,
      @NonNull LayoutPaymentOptionBinding creditCardOption, @NonNull View checkoutPaymentOptionIstCardDividerView,
      @NonNull TextView sectionTitleTextView, @NonNull ConstraintLayout optionsLayout) {
    this.rootView = rootView;
    this.istCardOption = istCardOption;
    this.optionsRecyclerView = optionsRecyclerView;
    this.checkoutPaymentOptionBKMDividerView = checkoutPaymentOptionBKMDividerView;
    this.bkmOption = bkmOption;
    this.creditCardOption = creditCardOption;
    this.checkoutPaymentOptionIstCardDividerView = checkoutPaymentOptionIstCardDividerView;
    this.sectionTitleTextView = sectionTitleTextView;
    this.optionsLayout = optionsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the annotation does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, so the binding is built around parent itself.
    inflater.inflate(R.layout.layout_ga_payment_options, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGaPaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so the error after the block can name whichever ID
      // failed first.
      id = R.id.checkout_istCardRoot;
      View istCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (istCardRoot == null) {
        break missingId;
      }
      // A nested bind runs as soon as its root is found, before the next lookup; any exception it
      // throws propagates out of this method and skips the remaining checks.
      LayoutPaymentOptionBinding istCardOption = LayoutPaymentOptionBinding.bind(istCardRoot);

      id = R.id.checkout_optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkout_paymentOptionBKMDividerView;
      View checkoutPaymentOptionBKMDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentOptionBKMDividerView == null) {
        break missingId;
      }

      id = R.id.checkout_paymentOptionBKMRoot;
      View bkmRoot = ViewBindings.findChildViewById(rootView, id);
      if (bkmRoot == null) {
        break missingId;
      }
      // Same pattern as the first option row: the included root is found first, then handed to the
      // nested bind.
      LayoutPaymentOptionBinding bkmOption = LayoutPaymentOptionBinding.bind(bkmRoot);

      id = R.id.checkout_paymentOptionCreditCardRoot;
      View creditCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRoot == null) {
        break missingId;
      }
      LayoutPaymentOptionBinding creditCardOption = LayoutPaymentOptionBinding.bind(creditCardRoot);

      id = R.id.checkout_paymentOptionIstCardDividerView;
      View checkoutPaymentOptionIstCardDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentOptionIstCardDividerView == null) {
        break missingId;
      }

      id = R.id.checkout_paymentOptionSectionTitleTextView;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.checkout_paymentOptionsConstraintLayout;
      ConstraintLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      // Only reached when all eight lookups found a view and all three nested binds returned.
      return new LayoutGaPaymentOptionsBinding(rootView, istCardOption, optionsRecyclerView,
          checkoutPaymentOptionBKMDividerView, bkmOption, creditCardOption, checkoutPaymentOptionIstCardDividerView, sectionTitleTextView,
          optionsLayout);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
