/*
 * Binds a layout made of a single GAChipView root, which the binding exposes twice, as rootView
 * and as primaryChipView, both holding the same object.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.core.ui.customview.GAChipView;
import com.dorvano.getirfood.R;

public final class FoodRateChipviewBinding implements ViewBinding {
  @NonNull
  public final GAChipView rootView;

  @NonNull
  public final GAChipView primaryChipView;

  public FoodRateChipviewBinding(@NonNull GAChipView rootView,
      @NonNull GAChipView primaryChipView) {
    this.rootView = rootView;
    this.primaryChipView = primaryChipView;
  }

  @Override
  @NonNull
  public GAChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodRateChipviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodRateChipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_rate_chipview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodRateChipviewBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, because the casts below would accept null and yield a binding
    // holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup runs; the root is the chip itself, so a root of another class fails here
    // with ClassCastException rather than with a missing-id message.
    GAChipView primaryChipView = (GAChipView) rootView;

    return new FoodRateChipviewBinding((GAChipView) rootView, primaryChipView);
  }
}
