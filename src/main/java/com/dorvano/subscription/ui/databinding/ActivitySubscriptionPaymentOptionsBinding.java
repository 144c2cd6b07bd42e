/*
 * Binds the payment-options layout, exposing its list and its toolbar as fields. inflate inflates
 * without attaching, optionally adds the root to the given parent, then calls bind. bind looks up
 * the list id first and the toolbar id second, and throws naming the first id it cannot find.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivitySubscriptionPaymentOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView paymentOptionsRecyclerView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivitySubscriptionPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView paymentOptionsRecyclerView, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.paymentOptionsRecyclerView = paymentOptionsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionPaymentOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionPaymentOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that bind gets the layout root, not the
    // parent; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_subscription_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionPaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    // If only the toolbar is absent, id is R.id.toolbar at the break and the message names it; if
    // both views are absent, only R.id.payment_options_recyclerView is reported.
    missingId: {
      id = R.id.payment_options_recyclerView;
      RecyclerView paymentOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySubscriptionPaymentOptionsBinding((ConstraintLayout) rootView,
          paymentOptionsRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
