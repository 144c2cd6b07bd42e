/*
 * Wraps a layout whose root is itself a GAFoodChipView and looks up no children. bind casts the
 * root and stores it as both rootView and chipView.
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

public final class RestaurantChipFilterChipviewBinding implements ViewBinding {
  @NonNull
  public final GAFoodChipView rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final GAFoodChipView chipView;

  public RestaurantChipFilterChipviewBinding(@NonNull GAFoodChipView rootView,
      @NonNull GAFoodChipView chipView) {
    this.rootView = rootView;
    this.chipView = chipView;
  }

  @Override
  @NonNull
  public GAFoodChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantChipFilterChipviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantChipFilterChipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.restaurant_chip_filter_chipview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantChipFilterChipviewBinding bind(@NonNull View rootView) {
    // Checks for null despite the annotation, so a null root fails here with the message rootView
    // rather than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a GAFoodChipView.
    GAFoodChipView chipView = (GAFoodChipView) rootView;

    return new RestaurantChipFilterChipviewBinding(chipView, chipView);
  }
}
