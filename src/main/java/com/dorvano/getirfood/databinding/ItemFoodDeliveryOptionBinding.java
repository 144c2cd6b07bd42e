/*
 * Binds the item_food_delivery_option layout, whose root is itself a GADeliveryOptionCheckoutView.
 * There are no child lookups, so rootView and deliveryOptionView always refer to the same view.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.food.ui.customview.GADeliveryOptionCheckoutView;
import com.dorvano.getirfood.R;

public final class ItemFoodDeliveryOptionBinding implements ViewBinding {
  @NonNull
  public final GADeliveryOptionCheckoutView rootView;

  @NonNull
  public final GADeliveryOptionCheckoutView deliveryOptionView;

  public ItemFoodDeliveryOptionBinding(@NonNull GADeliveryOptionCheckoutView rootView,
      @NonNull GADeliveryOptionCheckoutView deliveryOptionView) {
    this.rootView = rootView;
    this.deliveryOptionView = deliveryOptionView;
  }

  @Override
  @NonNull
  public GADeliveryOptionCheckoutView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment through addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_food_delivery_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodDeliveryOptionBinding bind(@NonNull View rootView) {
    // The only explicit check in bind. Casting null succeeds in Java, so without this check a null
    // root would be stored in both fields; instead it throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is some other view type.
    GADeliveryOptionCheckoutView deliveryOptionView = (GADeliveryOptionCheckoutView) rootView;

    return new ItemFoodDeliveryOptionBinding((GADeliveryOptionCheckoutView) rootView,
        deliveryOptionView);
  }
}
