/*
 * Binds the payment-option row, whose root is a ConstraintLayout, to typed fields, including a
 * nested binding for a payment-option layout inside it. bind finds that inner view by id and wraps
 * it with LayoutPaymentOptionBinding.bind. It then finds the ripple frame, throwing with the
 * missing id if either lookup fails. Each of the two child objects is exposed under two field
 * names that refer to the same instance.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

@SuppressWarnings("unchecked")
public final class RowPaymentoptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as layoutPaymentOption; both are set from one constructor argument.
   */
  @NonNull
  public final LayoutPaymentOptionBinding paymentOption;

  @NonNull
  public final LayoutPaymentOptionBinding layoutPaymentOption;

  /**
   * Same object as rowpaymentoptionRippleFrameLayout.
   */
  @NonNull
  public final FrameLayout rippleFrameLayout;

  @NonNull
  public final FrameLayout rowpaymentoptionRippleFrameLayout;

  /**
   * Takes three views and fills five fields, because two pairs of fields each share one argument.
   */
  public RowPaymentoptionBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutPaymentOptionBinding paymentOption,
      @NonNull FrameLayout rippleFrameLayout) {
    this.root = root;
    this.paymentOption = paymentOption;
    this.layoutPaymentOption = paymentOption;
    this.rippleFrameLayout = rippleFrameLayout;
    this.rowpaymentoptionRippleFrameLayout = rippleFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowPaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned root as the row itself; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.row_paymentoption, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentoptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_payment_option;
      // Looked up as a plain View because it is handed to LayoutPaymentOptionBinding.bind, which
      // builds its own binding from it.
      View paymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paymentOption == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding is built only from a view that
      // was found.
      LayoutPaymentOptionBinding binding_paymentOption = LayoutPaymentOptionBinding.bind(paymentOption);

      id = R.id.rowpaymentoption_rippleFrameLayout;
      FrameLayout rippleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleFrameLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new RowPaymentoptionBinding((ConstraintLayout) rootView, binding_paymentOption,
          rippleFrameLayout);
    }
    // id still holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
