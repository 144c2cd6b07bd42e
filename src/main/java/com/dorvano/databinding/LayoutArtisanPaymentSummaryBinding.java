/*
 * Holds typed references to the amount text, divider and title text of a payment-summary row whose
 * root is a ConstraintLayout, also exposed as container. inflate loads the layout and hands the
 * root to bind, which looks up each child by id and throws naming the first one not found.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanPaymentSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as a plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  public LayoutArtisanPaymentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText, @NonNull View divider, @NonNull ConstraintLayout container,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.container = container;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params, and attachment happens below. attachToParent true
    // therefore requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_artisan_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanPaymentSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The container is the root itself, and this cast runs between lookups. A root of another
      // type fails here before titleTextView is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutArtisanPaymentSummaryBinding((ConstraintLayout) rootView, amountText,
          divider, container, titleText);
    }
    // id holds the failed lookup, for example R.id.titleTextView when only the title is missing,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
