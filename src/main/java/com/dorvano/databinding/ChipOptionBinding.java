/*
 * Wraps the chip_option layout, whose root is itself a GAFoodChip, so bind does no child lookup:
 * it casts the root and stores that one object in both rootView and chip. Both inflate overloads
 * produce the root and hand it to bind.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;
import com.dorvano.getirfood.ui.customview.GAFoodChip;

/**
 * Binding for chip_option.
 */
public final class ChipOptionBinding implements ViewBinding {
  @NonNull
  public final GAFoodChip rootView;

  @NonNull
  public final GAFoodChip chip;

  public ChipOptionBinding(@NonNull GAFoodChip rootView, @NonNull GAFoodChip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public GAFoodChip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the chip itself rather than parent, which is the view bind must
    // cast.
    View root = inflater.inflate(R.layout.chip_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipOptionBinding bind(@NonNull View rootView) {
    // A Java cast of null succeeds, so without this check a null root would produce a binding
    // whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type; chip and rootView end up as
    // the same instance.
    GAFoodChip chip = (GAFoodChip) rootView;

    return new ChipOptionBinding((GAFoodChip) rootView, chip);
  }
}
