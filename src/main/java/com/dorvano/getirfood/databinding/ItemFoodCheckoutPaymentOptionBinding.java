/*
 * Gives typed access to the item_food_checkout_payment_option row: a card icon, a radio button and
 * three text views under a ConstraintLayout root. inflate creates the layout and delegates to
 * bind. bind resolves the child ids one by one and reuses the root itself as the container. A
 * missing child stops binding with a NullPointerException that names the missing id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.RadioButtonFoodCheckout;
import com.dorvano.getirfood.R;

public final class ItemFoodCheckoutPaymentOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardIconImageView;

  /**
   * Bound from R.id.ivCardIcon even though that id holds a CardView. The ImageView
   * cardIconImageView comes from R.id.ivCard.
   */
  @NonNull
  public final CardView cardIconCardView;

  @NonNull
  public final RadioButtonFoodCheckout radioButton;

  /**
   * The same object as rootView. bind assigns it the cast root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView cardBalanceTextView;

  @NonNull
  public final TextView cardNameTextView;

  @NonNull
  public final TextView cardNumberTextView;

  /**
   * Stores the views unchecked. bind passes the root twice, once as rootView and once as
   * containerLayout.
   */
  public ItemFoodCheckoutPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardIconImageView, @NonNull CardView cardIconCardView,
      @NonNull RadioButtonFoodCheckout radioButton, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView cardBalanceTextView, @NonNull TextView cardNameTextView,
      @NonNull TextView cardNumberTextView) {
    this.rootView = rootView;
    this.cardIconImageView = cardIconImageView;
    this.cardIconCardView = cardIconCardView;
    this.radioButton = radioButton;
    this.containerLayout = containerLayout;
    this.cardBalanceTextView = cardBalanceTextView;
    this.cardNameTextView = cardNameTextView;
    this.cardNumberTextView = cardNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodCheckoutPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodCheckoutPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_food_checkout_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodCheckoutPaymentOptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id set when the view is missing.
    int id;
    // Each child lookup sets id first. A break therefore leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.ivCard;
      ImageView cardIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardIconImageView == null) {
        break missingId;
      }

      id = R.id.ivCardIcon;
      CardView cardIconCardView = ViewBindings.findChildViewById(rootView, id);
      if (cardIconCardView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButtonFoodCheckout radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // No lookup and no break here, because the container is the root itself. This step can only
      // fail through the cast throwing ClassCastException for a root of another type.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tvCardBalance;
      TextView cardBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceTextView == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      // rootView is cast a second time, yielding the same reference already held in
      // containerLayout.
      return new ItemFoodCheckoutPaymentOptionBinding((ConstraintLayout) rootView,
          cardIconImageView, cardIconCardView, radioButton, containerLayout, cardBalanceTextView,
          cardNameTextView, cardNumberTextView);
    }
    // Example: without tvCardName the block exits with id at R.id.tvCardName, and the message ends
    // with package:id/tvCardName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
