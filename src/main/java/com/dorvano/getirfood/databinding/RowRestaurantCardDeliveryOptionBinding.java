/*
 * Binds a delivery option row whose views are inflated straight into a caller's parent, with that
 * parent serving as the binding's root. inflate adds the layout's views to the parent and runs
 * bind on it, which finds the leading image and sub text by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class RowRestaurantCardDeliveryOptionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView leadingImageView;

  @NonNull
  public final TextView subTextView;

  public RowRestaurantCardDeliveryOptionBinding(@NonNull View rootView,
      @NonNull ImageView leadingImageView, @NonNull TextView subTextView) {
    this.rootView = rootView;
    this.leadingImageView = leadingImageView;
    this.subTextView = subTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantCardDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views go into it and it becomes the root; a null parent
    // fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns the parent, not a new root, which is
    // why bind receives parent.
    inflater.inflate(R.layout.row_restaurant_card_delivery_option, parent);
    return bind(parent);
  }

  @NonNull
  public static RowRestaurantCardDeliveryOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.restaurant_card_delivery_option_leading_image_view;
      ImageView leadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (leadingImageView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_delivery_option_sub_text_view;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      return new RowRestaurantCardDeliveryOptionBinding(rootView, leadingImageView, subTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
