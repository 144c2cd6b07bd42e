/*
 * Wraps the layout_restaurant_detail_delivery_shimmer layout, which exposes no child views, so the
 * binding holds only its ConstraintLayout root.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvano.food.restaurantdetail.R;

public final class LayoutRestaurantDetailDeliveryShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutRestaurantDetailDeliveryShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestaurantDetailDeliveryShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the view to parent only on request. attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static LayoutRestaurantDetailDeliveryShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_restaurant_detail_delivery_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child IDs to look up, bind can never report a missing view. It only rejects a null
   * root and casts, so a root that is not a ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public static LayoutRestaurantDetailDeliveryShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutRestaurantDetailDeliveryShimmerBinding((ConstraintLayout) rootView);
  }
}
