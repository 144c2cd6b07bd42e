/*
 * Wraps the product chip layout, whose root view is itself the GAFoodChip. bind does no child
 * lookups: it casts the given view and stores it twice. inflate creates the view detached and adds
 * it to a parent only when asked.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.food.ui.customview.GAFoodChip;
import com.dorvano.getirfood.R;

public final class LayoutFoodproductchipviewBinding implements ViewBinding {
  @NonNull
  public final GAFoodChip rootView;

  @NonNull
  public final GAFoodChip chip;

  public LayoutFoodproductchipviewBinding(@NonNull GAFoodChip rootView, @NonNull GAFoodChip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public GAFoodChip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodproductchipviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The chip is the root itself, so chip and rootView refer to the same object. A root of any
    // other type fails here with a ClassCastException.
    GAFoodChip chip = (GAFoodChip) rootView;

    return new LayoutFoodproductchipviewBinding((GAFoodChip) rootView, chip);
  }

  @NonNull
  public static LayoutFoodproductchipviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodproductchipviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attach set to false still lets root supply layout parameters. Adding the view
    // manually afterwards keeps that step under the caller's flag.
    View rootView = inflater.inflate(R.layout.layout_foodproductchipview, root, false);
    if (attachToRoot) {
      // root must not be null when attachToRoot is true, because the one-argument inflate passes
      // null together with false.
      root.addView(rootView);
    }
    return bind(rootView);
  }
}
