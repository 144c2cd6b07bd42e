/*
 * Binds a layout made of a single GAFoodChipView root and exposes it under two names, rootView and
 * primaryChipView, which refer to one object.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.food.customview.GAFoodChipView;
import com.dorvano.getirfood.R;

public final class FoodRestaurantreviewChipviewBinding implements ViewBinding {
  @NonNull
  public final GAFoodChipView rootView;

  @NonNull
  public final GAFoodChipView primaryChipView;

  public FoodRestaurantreviewChipviewBinding(@NonNull GAFoodChipView rootView,
      @NonNull GAFoodChipView primaryChipView) {
    this.rootView = rootView;
    this.primaryChipView = primaryChipView;
  }

  @Override
  @NonNull
  public GAFoodChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodRestaurantreviewChipviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodRestaurantreviewChipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_restaurantreview_chipview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodRestaurantreviewChipviewBinding bind(@NonNull View rootView) {
    // A null root is stopped here with a named exception; otherwise the casts would let it
    // through, and both fields would end up null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The chip view is the root itself, so no id lookup happens, and a root that is not a
    // GAFoodChipView throws ClassCastException at this cast.
    GAFoodChipView primaryChipView = (GAFoodChipView) rootView;

    return new FoodRestaurantreviewChipviewBinding((GAFoodChipView) rootView, primaryChipView);
  }
}
