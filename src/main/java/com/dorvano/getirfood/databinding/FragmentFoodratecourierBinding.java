/*
 * Binds a layout whose root ConstraintLayout includes a rate layout, and exposes that include as a
 * nested LayoutRateBinding rather than as a plain view. inflate leads to bind, which finds the
 * include by id and passes it to LayoutRateBinding.bind for its inner views.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.databinding.LayoutRateBinding;
import com.dorvano.getirfood.R;

public final class FragmentFoodratecourierBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutRateBinding includeFoodRate;

  public FragmentFoodratecourierBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRateBinding includeFoodRate) {
    this.rootView = rootView;
    this.includeFoodRate = includeFoodRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodratecourierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodratecourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here, and a true attachToParent flag requires it to
    // be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_foodratecourier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodratecourierBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // There is only one lookup, so after a break id is always R.id.include_food_rate.
    missingId: {
      id = R.id.include_food_rate;
      View includeFoodRate = ViewBindings.findChildViewById(rootView, id);
      if (includeFoodRate == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates as that binding's own exception, not through
      // the missing-id message below.
      LayoutRateBinding binding_includeFoodRate = LayoutRateBinding.bind(includeFoodRate);

      // The root cast comes after the nested bind, so a root of another type fails only when the
      // include was found and bound.
      return new FragmentFoodratecourierBinding((ConstraintLayout) rootView,
          binding_includeFoodRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
