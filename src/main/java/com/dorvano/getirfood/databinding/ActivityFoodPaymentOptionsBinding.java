/*
 * Holds typed references to the payment options layout: a ConstraintLayout root and five required
 * descendants. bind looks them up in a fixed order, returning a complete binding or throwing a
 * NullPointerException that names the first missing id. The inflate overloads inflate the layout
 * and hand its root to bind.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.ui.customview.GAFoodPaymentOptionsView;
import com.dorvano.getirfood.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFoodPaymentOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentoptions3DSecureImageView;

  /**
   * A ConstraintLayout Group is an ordinary View subclass, so it is found and null-checked like
   * the other children.
   */
  @NonNull
  public final Group paymentoptionsDebitCardWarningGroup;

  @NonNull
  public final TextView paymentoptionsDebitCardWarningTextView;

  @NonNull
  public final GAFoodPaymentOptionsView paymentoptionsGaPaymentOptionsView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityFoodPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentoptions3DSecureImageView,
      @NonNull Group paymentoptionsDebitCardWarningGroup,
      @NonNull TextView paymentoptionsDebitCardWarningTextView,
      @NonNull GAFoodPaymentOptionsView paymentoptionsGaPaymentOptionsView,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.paymentoptions3DSecureImageView = paymentoptions3DSecureImageView;
    this.paymentoptionsDebitCardWarningGroup = paymentoptionsDebitCardWarningGroup;
    this.paymentoptionsDebitCardWarningTextView = paymentoptionsDebitCardWarningTextView;
    this.paymentoptionsGaPaymentOptionsView = paymentoptionsGaPaymentOptionsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodPaymentOptionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup skip straight past the return to the exception code
    // below.
    missingId: {
      id = R.id.paymentoptions_3DSecureImageView;
      // findChildViewById looks only at descendants of the root and returns null when none has the
      // id.
      ImageView paymentoptions3DSecureImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptions3DSecureImageView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_debitCardWarningGroup;
      Group paymentoptionsDebitCardWarningGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsDebitCardWarningGroup == null) {
        break missingId;
      }

      id = R.id.paymentoptions_debitCardWarningTextView;
      TextView paymentoptionsDebitCardWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsDebitCardWarningTextView == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another type under this id throws
      // ClassCastException at this assignment rather than being skipped.
      id = R.id.paymentoptions_gaPaymentOptionsView;
      GAFoodPaymentOptionsView paymentoptionsGaPaymentOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsGaPaymentOptionsView == null) {
        break missingId;
      }

      // Checked last: with both the payment options view and toolbar absent, the message names
      // only the payment options view's id.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; casting the root throws ClassCastException
      // if it is not a ConstraintLayout.
      return new ActivityFoodPaymentOptionsBinding((ConstraintLayout) rootView,
          paymentoptions3DSecureImageView, paymentoptionsDebitCardWarningGroup,
          paymentoptionsDebitCardWarningTextView, paymentoptionsGaPaymentOptionsView, toolbar);
    }
    // id holds the lookup that failed; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFoodPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params; attaching is then done by
    // hand, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_food_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
