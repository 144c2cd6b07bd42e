/*
 * Binds food_global_search_multi_tags_row_item, which is inflated straight into a caller's parent,
 * so that parent becomes the root. bind then finds a badge image, a badge text and a badge image
 * without text inside it, in that order. If any is missing, bind throws and names the first
 * missing id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FoodGlobalSearchMultiTagsRowItemBinding implements ViewBinding {
  /**
   * rootView is the parent passed to inflate or whatever view is passed to bind, which is why it
   * is typed View and never cast.
   */
  public final View rootView;

  public final ImageView restaurantBadgeImageView;

  public final TextView restaurantBadgeTextView;

  public final ImageView restaurantBadgeWithoutTextImageView;

  public FoodGlobalSearchMultiTagsRowItemBinding(View rootView,
      ImageView restaurantBadgeImageView, TextView restaurantBadgeTextView,
      ImageView restaurantBadgeWithoutTextImageView) {
    this.rootView = rootView;
    this.restaurantBadgeImageView = restaurantBadgeImageView;
    this.restaurantBadgeTextView = restaurantBadgeTextView;
    this.restaurantBadgeWithoutTextImageView = restaurantBadgeWithoutTextImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodGlobalSearchMultiTagsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is added to it directly; the check fails early with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.food_global_search_multi_tags_row_item, parent);
    // bind searches parent, not the views just inflated; if the row item is inflated into the same
    // parent more than once, each lookup returns the first view with that id in parent's traversal
    // order.
    return bind(parent);
  }

  @NonNull
  public static FoodGlobalSearchMultiTagsRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id first, so on a null result the exception names exactly the view
      // that was not found.
      id = R.id.restaurant_badge_image_view;
      ImageView restaurantBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBadgeImageView == null) {
        break missingId;
      }

      id = R.id.restaurant_badge_text_view;
      TextView restaurantBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBadgeTextView == null) {
        break missingId;
      }

      id = R.id.restaurant_badge_without_text_image_view;
      ImageView restaurantBadgeWithoutTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBadgeWithoutTextImageView == null) {
        break missingId;
      }

      // The binding is built only after all three lookups returned non-null.
      return new FoodGlobalSearchMultiTagsRowItemBinding(rootView, restaurantBadgeImageView, restaurantBadgeTextView, restaurantBadgeWithoutTextImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
