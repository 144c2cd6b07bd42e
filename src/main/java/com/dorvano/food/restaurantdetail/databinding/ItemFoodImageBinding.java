/*
 * Binds a single placeholder ImageView whose layout is inflated straight into a caller-supplied
 * parent; bind then runs on that parent, which becomes the binding's root, and throws if the image
 * id is not found under it.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

public final class ItemFoodImageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView placeholderImage;

  public ItemFoodImageBinding(@NonNull View rootView, @NonNull ImageView placeholderImage) {
    this.rootView = rootView;
    this.placeholderImage = placeholderImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here because the layout has
    // to be attached to one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_food_image, parent);
    // bind runs on parent, so the lookup searches all of parent's children, not only the views
    // just inflated.
    return bind(parent);
  }

  @NonNull
  public static ItemFoodImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.food_placeholder_image;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      return new ItemFoodImageBinding(rootView, placeholderImage);
    }
    // If the image is absent, the message ends in ":id/food_placeholder_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
