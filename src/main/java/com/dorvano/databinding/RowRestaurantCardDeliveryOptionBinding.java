/*
 * Binds the row_restaurant_card_delivery_option layout by inflating its content straight into a
 * caller's parent, then holding typed references to the leading image and sub text found there.
 * Unlike a row with its own root, the binding's root is the parent passed in, typed only as View.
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

public final class RowRestaurantCardDeliveryOptionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final TextView subText;

  public RowRestaurantCardDeliveryOptionBinding(@NonNull View rootView,
      @NonNull ImageView leadingImage, @NonNull TextView subText) {
    this.rootView = rootView;
    this.leadingImage = leadingImage;
    this.subText = subText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking inflate exists, because the content is attached at once and bound through
   * that parent.
   */
  @NonNull
  public static RowRestaurantCardDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views land inside parent and bind then
    // searches parent for them.
    inflater.inflate(R.layout.row_restaurant_card_delivery_option, parent);
    return bind(parent);
  }

  @NonNull
  public static RowRestaurantCardDeliveryOptionBinding bind(@NonNull View rootView) {
    // Jumps out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.restaurant_card_delivery_option_leading_image_view;
      ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = R.id.restaurant_card_delivery_option_sub_text_view;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View that contains both children can be bound.
      return new RowRestaurantCardDeliveryOptionBinding(rootView, leadingImage, subText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
