/*
 * Binds the food_product_option_list layout into an existing parent: inflate adds the layout's
 * views to parent and then binds with parent as the root. bind finds the ChipGroup under that root
 * and throws a NullPointerException naming chip_container when it is missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for food_product_option_list.
 */
public final class FoodProductOptionListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ChipGroup chipContainer;

  public FoodProductOptionListBinding(@NonNull View rootView, @NonNull ChipGroup chipContainer) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodProductOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent receives the layout's views and becomes the binding's root, so it cannot be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the views to parent here; its return value is unused because bind
    // starts from parent.
    inflater.inflate(R.layout.food_product_option_list, parent);
    return bind(parent);
  }

  @NonNull
  public static FoodProductOptionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chip_container;
      // The result is cast to ChipGroup on assignment, so another view class under this id throws
      // ClassCastException.
      ChipGroup chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      // The root is kept uncast, so any view type works as the root.
      return new FoodProductOptionListBinding(rootView, chipContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
