/*
 * Binds the item_previous_order layout, a ConstraintLayout row with a restaurant image, a
 * promotion label, a name and an included order-details section. bind checks the required IDs in
 * order and turns the include's root into a LayoutPreviousOrderDetailsBinding, so date and
 * order-number views are reached through that nested object. Any missing view, here or inside the
 * include, stops binding with a NullPointerException that names it.
 */
package com.dorvano.table.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.profile.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPreviousOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included details layout, which holds the order date and number views,
   * their groups and a separator.
   */
  @NonNull
  public final LayoutPreviousOrderDetailsBinding orderDetailsContainer;

  @NonNull
  public final ShapeableImageView restaurantImage;

  /**
   * Unlike tvRestaurantName, this is typed as AppCompatTextView, so the view with this ID must be
   * that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvPromotion;

  @NonNull
  public final TextView tvRestaurantName;

  public ItemPreviousOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPreviousOrderDetailsBinding orderDetailsContainer,
      @NonNull ShapeableImageView restaurantImage, @NonNull AppCompatTextView tvPromotion,
      @NonNull TextView tvRestaurantName) {
    this.rootView = rootView;
    this.orderDetailsContainer = orderDetailsContainer;
    this.restaurantImage = restaurantImage;
    this.tvPromotion = tvPromotion;
    this.tvRestaurantName = tvRestaurantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_previous_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.orderDetailsContainer;
      View orderDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsContainer == null) {
        break missingId;
      }
      // Built as soon as the include is found; if the include lacks one of its ten views,
      // LayoutPreviousOrderDetailsBinding.bind throws first, naming that inner ID.
      LayoutPreviousOrderDetailsBinding binding_orderDetailsContainer = LayoutPreviousOrderDetailsBinding.bind(orderDetailsContainer);

      id = R.id.restaurantImage;
      ShapeableImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      AppCompatTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemPreviousOrderBinding((ConstraintLayout) rootView, binding_orderDetailsContainer,
          restaurantImage, tvPromotion, tvRestaurantName);
    }
    // id still holds the first lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
