/*
 * Wraps the row_restaurant_option_item layout, an image and a text view under a ConstraintLayout
 * root, in a holder whose fields are set once in the constructor. The inflate overloads and bind
 * form one chain: inflate creates the view tree, and bind looks up both children by id. bind then
 * either returns the holder or throws a NullPointerException naming the missing id.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

public final class RowRestaurantOptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView restaurantOptionItemImageView;

  @NonNull
  public final TextView restaurantOptionItemTextView;

  public RowRestaurantOptionItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView restaurantOptionItemImageView,
      @NonNull TextView restaurantOptionItemTextView) {
    this.root = root;
    this.restaurantOptionItemImageView = restaurantOptionItemImageView;
    this.restaurantOptionItemTextView = restaurantOptionItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowRestaurantOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the row carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so the returned root is the row; that branch
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_restaurant_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantOptionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The image view is looked up before the text view; if only the text view is missing, id
      // holds restaurant_option_item_text_view at the break.
      id = R.id.restaurant_option_item_image_view;
      ImageView restaurantOptionItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantOptionItemImageView == null) {
        break missingId;
      }

      id = R.id.restaurant_option_item_text_view;
      TextView restaurantOptionItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantOptionItemTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RowRestaurantOptionItemBinding((ConstraintLayout) rootView,
          restaurantOptionItemImageView, restaurantOptionItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
