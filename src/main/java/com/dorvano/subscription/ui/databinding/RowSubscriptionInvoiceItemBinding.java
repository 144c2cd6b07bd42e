/*
 * Binds the invoice row's card image, card number text, date text and show button over a
 * ConstraintLayout root. The inflate overloads inflate the row layout and pass its root to bind.
 * bind looks up the four children in a fixed order and builds the binding only when all are
 * present. The first id that finds no view ends the lookup and is named in a NullPointerException.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class RowSubscriptionInvoiceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImageView;

  /**
   * A TextView distinct from dateTextView; the two are told apart only by their ids,
   * card_no_text_view and date_text_view.
   */
  @NonNull
  public final TextView cardNoTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Typed ImageButton, so the view under show_button must be one for the implicit cast from
   * findChildViewById to hold.
   */
  @NonNull
  public final ImageButton showButton;

  public RowSubscriptionInvoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImageView, @NonNull TextView cardNoTextView,
      @NonNull TextView dateTextView, @NonNull ImageButton showButton) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.cardNoTextView = cardNoTextView;
    this.dateTextView = dateTextView;
    this.showButton = showButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionInvoiceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup runs card image, card number, date, show button; with the date and button both
    // missing, only date_text_view is reported.
    missingId: {
      id = R.id.card_image_view;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.card_no_text_view;
      TextView cardNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNoTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.show_button;
      ImageButton showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      // The root cast comes last, after all four lookups have succeeded.
      return new RowSubscriptionInvoiceItemBinding((ConstraintLayout) rootView, cardImageView,
          cardNoTextView, dateTextView, showButton);
    }
    // id still holds the failed lookup, and getResourceName turns it into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowSubscriptionInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; addView below attaches on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_subscription_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
