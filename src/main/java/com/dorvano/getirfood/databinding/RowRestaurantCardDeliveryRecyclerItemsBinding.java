/*
 * Wraps one inflated delivery-option row, a ConstraintLayout root holding two ImageViews and two
 * TextViews, and gives callers typed references to them. Both inflate overloads end in bind, which
 * looks up each required child by id and either builds the binding or throws naming the first
 * absent id. The fields are final and set once in the constructor, so a binding always points at
 * the views under the one root it was built from.
 */
package com.dorvano.getirfood.databinding;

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

import com.dorvano.getirfood.R;

public final class RowRestaurantCardDeliveryRecyclerItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root and passes it for both fields.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView leadingImageView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView trailingImageView;

  public RowRestaurantCardDeliveryRecyclerItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView leadingImageView,
      @NonNull TextView subTextView, @NonNull TextView textView,
      @NonNull ImageView trailingImageView) {
    this.rootView = rootView;
    this.layout = layout;
    this.leadingImageView = leadingImageView;
    this.subTextView = subTextView;
    this.textView = textView;
    this.trailingImageView = trailingImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantCardDeliveryRecyclerItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantCardDeliveryRecyclerItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved against it; attachToParent is
    // false here so inflate returns the row root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.row_restaurant_card_delivery_recycler_items, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantCardDeliveryRecyclerItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the view that
    // was not found.
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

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

      id = R.id.restaurant_card_delivery_option_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_delivery_option_trailing_image_view;
      ImageView trailingImageView = ViewBindings.findChildViewById(rootView, id);
      if (trailingImageView == null) {
        break missingId;
      }

      return new RowRestaurantCardDeliveryRecyclerItemsBinding((ConstraintLayout) rootView, layout,
          leadingImageView, subTextView, textView, trailingImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
