/*
 * Wraps the item_suggested_restaurant layout, a ConstraintLayout root holding a single
 * RestaurantItemView. The inflate overloads end in bind, which finds that one child by id and
 * either returns the holder or throws with the id's resource name.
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

import com.dorvano.food.ui.customview.RestaurantItemView;
import com.dorvano.getirfood.R;

public final class ItemSuggestedRestaurantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RestaurantItemView restaurantItemView;

  public ItemSuggestedRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull RestaurantItemView restaurantItemView) {
    this.rootView = rootView;
    this.restaurantItemView = restaurantItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestedRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout parameters; when attachToParent is true
    // the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_suggested_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedRestaurantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.restaurantItemView;
      RestaurantItemView restaurantItemView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantItemView == null) {
        break missingId;
      }

      // The root is cast only once the child is found, so a missing child is reported before a
      // wrong root type.
      return new ItemSuggestedRestaurantBinding((ConstraintLayout) rootView, restaurantItemView);
    }
    // With a single lookup, this message can only name restaurantItemView.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
