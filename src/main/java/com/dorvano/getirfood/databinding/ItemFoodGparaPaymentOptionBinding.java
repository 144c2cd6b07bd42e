package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirfood.R;

/**
 * Holds the views of item_food_gpara_payment_option, a FrameLayout root with no required children.
 */
public final class ItemFoodGparaPaymentOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemFoodGparaPaymentOptionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodGparaPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodGparaPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_gpara_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodGparaPaymentOptionBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    return new ItemFoodGparaPaymentOptionBinding((FrameLayout) rootView);
  }
}
