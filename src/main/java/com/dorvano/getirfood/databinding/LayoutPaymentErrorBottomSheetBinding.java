/*
 * Binds the payment-error bottom sheet: close image, chip view, continue button, a
 * CheckoutPaymentOptionsListView and two text views under a NestedScrollView root. inflate creates
 * the sheet detached, adds it to a parent only on request, then hands the view to bind. bind
 * resolves all six children in a fixed order and either returns a complete binding or throws
 * naming the first absent id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.feature.checkout.customviews.CheckoutPaymentOptionsListView;
import com.dorvano.getirfood.R;

public final class LayoutPaymentErrorBottomSheetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView closeButtonImage;

  /**
   * Typed as a plain View, so its lookup accepts any view class with that id.
   */
  @NonNull
  public final View chipView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final CheckoutPaymentOptionsListView paymentOptionsListView;

  @NonNull
  public final TextView paymentDescriptionTextView;

  @NonNull
  public final TextView paymentErrorTextView;

  public LayoutPaymentErrorBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView closeButtonImage, @NonNull View chipView, @NonNull Button continueButton,
      @NonNull CheckoutPaymentOptionsListView paymentOptionsListView,
      @NonNull TextView paymentDescriptionTextView, @NonNull TextView paymentErrorTextView) {
    this.rootView = rootView;
    this.closeButtonImage = closeButtonImage;
    this.chipView = chipView;
    this.continueButton = continueButton;
    this.paymentOptionsListView = paymentOptionsListView;
    this.paymentDescriptionTextView = paymentDescriptionTextView;
    this.paymentErrorTextView = paymentErrorTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookup order is close button, chip, continue button, options list, description text, then
   * error text. When several are absent, only the first in this order is reported.
   */
  @NonNull
  public static LayoutPaymentErrorBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      // The field name differs from the id name: btnClose fills closeButtonImage.
      ImageView closeButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImage == null) {
        break missingId;
      }

      id = R.id.chipView;
      View chipView = ViewBindings.findChildViewById(rootView, id);
      if (chipView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.paymentOptionsListView;
      CheckoutPaymentOptionsListView paymentOptionsListView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsListView == null) {
        break missingId;
      }

      id = R.id.tvPaymentDescription;
      TextView paymentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tvPaymentError;
      TextView paymentErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorTextView == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after every lookup has succeeded. A root of another
      // type fails with a ClassCastException, not the missing-view message.
      return new LayoutPaymentErrorBottomSheetBinding((NestedScrollView) rootView, closeButtonImage,
          chipView, continueButton, paymentOptionsListView, paymentDescriptionTextView,
          paymentErrorTextView);
    }
    // id holds the failed lookup. A missing error text produces a message ending in
    // id/tvPaymentError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPaymentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The sheet is inflated without attaching; parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_payment_error_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
