/*
 * Wraps the layout_restaurant_detail_about_shimmer layout, a ConstraintLayout root with one
 * required LinearLayout child. Both inflation paths end in bind, which finds the child by ID,
 * casts the root, and throws with the ID's resource name if the child is absent.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

public final class LayoutRestaurantDetailAboutShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  public LayoutRestaurantDetailAboutShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestaurantDetailAboutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null. The attach is done by addView after an
   * unattached inflation that uses the parent only for layout parameters.
   */
  @NonNull
  public static LayoutRestaurantDetailAboutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_restaurant_detail_about_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestaurantDetailAboutShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Casting here means bind accepts any View but succeeds only for a ConstraintLayout root;
      // other roots give ClassCastException.
      return new LayoutRestaurantDetailAboutShimmerBinding((ConstraintLayout) rootView,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
