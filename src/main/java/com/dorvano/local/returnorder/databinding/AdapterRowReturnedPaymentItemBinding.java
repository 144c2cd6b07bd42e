/*
 * Binds the returned-payment row layout, whose root view is itself the checkout row, so no child
 * lookup is needed. inflate parses the layout without attaching it and hands the root to bind.
 */
package com.dorvano.local.returnorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.local.returnorder.R;
import com.dorvano.local.ui.customview.checkoutrow.CheckoutRowView;

public final class AdapterRowReturnedPaymentItemBinding implements ViewBinding {
  @NonNull
  public final CheckoutRowView rootView;

  @NonNull
  public final CheckoutRowView checkoutRow;

  public AdapterRowReturnedPaymentItemBinding(@NonNull CheckoutRowView rootView,
      @NonNull CheckoutRowView checkoutRow) {
    this.rootView = rootView;
    this.checkoutRow = checkoutRow;
  }

  @Override
  @NonNull
  public CheckoutRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowReturnedPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowReturnedPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_row_returned_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowReturnedPaymentItemBinding bind(@NonNull View rootView) {
    // This explicit null guard is needed because no child lookup touches rootView before the cast;
    // a null gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and checkoutRow end up as the same object, and the cast throws ClassCastException
    // if the layout root is not a CheckoutRowView.
    CheckoutRowView checkoutRow = (CheckoutRowView) rootView;

    return new AdapterRowReturnedPaymentItemBinding((CheckoutRowView) rootView, checkoutRow);
  }
}
