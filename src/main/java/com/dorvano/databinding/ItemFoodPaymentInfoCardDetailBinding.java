/*
 * Holds the card image, card name, amount and card number views of
 * item_food_payment_info_card_detail under its ConstraintLayout root. The layout is inflated
 * detached, optionally added to the given parent, and passed to bind. bind resolves all four
 * children in a fixed order before constructing the holder. A child that cannot be found stops
 * binding with a NullPointerException carrying that child's resource name.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for item_food_payment_info_card_detail.
 */
public final class ItemFoodPaymentInfoCardDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView cardNameTextView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView paymentInfoCardNoTextView;

  public ItemFoodPaymentInfoCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImageView, @NonNull TextView cardNameTextView,
      @NonNull TextView amountTextView, @NonNull TextView paymentInfoCardNoTextView) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.cardNameTextView = cardNameTextView;
    this.amountTextView = amountTextView;
    this.paymentInfoCardNoTextView = paymentInfoCardNoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodPaymentInfoCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodPaymentInfoCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does that when asked and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_food_payment_info_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodPaymentInfoCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go card_image_view, card_name_text_view, amount_text_view,
    // payment_info_card_no_text_view. id is overwritten before each one, so if the name and amount
    // views are both absent the message names card_name_text_view.
    missingId: {
      id = R.id.card_image_view;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.card_name_text_view;
      TextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.payment_info_card_no_text_view;
      TextView paymentInfoCardNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoCardNoTextView == null) {
        break missingId;
      }

      return new ItemFoodPaymentInfoCardDetailBinding((ConstraintLayout) rootView, cardImageView,
          cardNameTextView, amountTextView, paymentInfoCardNoTextView);
    }
    // Reached only by a break, so id is the id whose lookup returned null; getResourceName turns
    // it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
