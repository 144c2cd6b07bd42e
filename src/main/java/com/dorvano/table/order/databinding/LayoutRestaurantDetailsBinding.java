/*
 * Binds the layout_restaurant_details layout, exposing the restaurant image and its name and
 * cuisines text under a ConstraintLayout root. FragmentOrderBinding calls bind on its
 * restaurantDetails view. inflate instead creates the layout, optionally adds it to a parent, and
 * then binds it.
 */
package com.dorvano.table.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.order.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutRestaurantDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView restaurantImage;

  @NonNull
  public final TextView tvRestaurantCuisines;

  @NonNull
  public final TextView tvRestaurantName;

  public LayoutRestaurantDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView restaurantImage, @NonNull TextView tvRestaurantCuisines,
      @NonNull TextView tvRestaurantName) {
    this.rootView = rootView;
    this.restaurantImage = restaurantImage;
    this.tvRestaurantCuisines = tvRestaurantCuisines;
    this.tvRestaurantName = tvRestaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching and binding as separate
    // steps that work on the same root.
    View root = inflater.inflate(R.layout.layout_restaurant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestaurantDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run image, then cuisines, then name; the first one that returns null ends the
      // block and becomes the reported id.
      id = R.id.restaurantImage;
      ShapeableImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.tvRestaurantCuisines;
      TextView tvRestaurantCuisines = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantCuisines == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      // All three views were found. The root is then cast to ConstraintLayout, which fails with
      // ClassCastException for any other root type.
      return new LayoutRestaurantDetailsBinding((ConstraintLayout) rootView, restaurantImage,
          tvRestaurantCuisines, tvRestaurantName);
    }
    // Example: a layout lacking tvRestaurantName passes the first two checks, breaks at the third,
    // and the exception reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
