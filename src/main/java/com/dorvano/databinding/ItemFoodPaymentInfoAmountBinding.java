/*
 * Gives typed access to the title and amount TextViews inside item_food_payment_info_amount,
 * rooted at a ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Either way, bind performs the lookups and
 * throws a NullPointerException naming the first missing id.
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

/**
 * Binding for item_food_payment_info_amount.
 */
public final class ItemFoodPaymentInfoAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView amountTextView;

  public ItemFoodPaymentInfoAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleTextView, @NonNull TextView amountTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.amountTextView = amountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodPaymentInfoAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodPaymentInfoAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so a true
    // flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_food_payment_info_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodPaymentInfoAmountBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any null lookup breaks to the error path, where id still names the
    // view that was not found. title_text_view is tried first, then amount_text_view.
    missingId: {
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      return new ItemFoodPaymentInfoAmountBinding((ConstraintLayout) rootView, titleTextView,
          amountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
