/*
 * Binds the food order status row, using the same layoutorderstatus ids as the artisan variant
 * except that the name view is layoutorderstatus_restaurantNameTextView. inflate creates the
 * ForegroundConstraintLayout root, and bind fetches five required children from it, throwing with
 * the first missing id's resource name. The root is kept in both rootLayout and rootLayoutAlias,
 * which bind fills with one reference.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

/**
 * Binding implementation.
 */
public final class ContentFoodOrderStatusBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView deliveryIconImageView;

  @NonNull
  public final TextView orderStatusTextView;

  /**
   * Points at the same root as rootLayout after bind; it is not a separate view in the layout.
   */
  @NonNull
  public final ForegroundConstraintLayout rootLayoutAlias;

  @NonNull
  public final TextView restaurantNameTextView;

  @NonNull
  public final Button trackButton;

  public ContentFoodOrderStatusBinding(@NonNull ForegroundConstraintLayout rootLayout,
      @NonNull TextView dateTextView, @NonNull ImageView deliveryIconImageView,
      @NonNull TextView orderStatusTextView, @NonNull ForegroundConstraintLayout rootLayoutAlias,
      @NonNull TextView restaurantNameTextView, @NonNull Button trackButton) {
    this.rootLayout = rootLayout;
    this.dateTextView = dateTextView;
    this.deliveryIconImageView = deliveryIconImageView;
    this.orderStatusTextView = orderStatusTextView;
    this.rootLayoutAlias = rootLayoutAlias;
    this.restaurantNameTextView = restaurantNameTextView;
    this.trackButton = trackButton;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ContentFoodOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that attachToParent alone decides whether addView runs; passing
   * true with a null parent fails at addView.
   */
  @NonNull
  public static ContentFoodOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_food_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFoodOrderStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checks run in this order: date, delivery icon, status, the root cast, then restaurant name
      // and track button. With status and track button both absent, the message names
      // layoutorderstatus_orderStatusTextView.
      id = R.id.layoutorderstatus_dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.layoutorderstatus_deliveryIconImageView;
      ImageView deliveryIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutorderstatus_orderStatusTextView;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      // A root that is not a ForegroundConstraintLayout throws ClassCastException here, before the
      // restaurant name and track button are looked up.
      ForegroundConstraintLayout rootLayout = (ForegroundConstraintLayout) rootView;

      id = R.id.layoutorderstatus_restaurantNameTextView;
      TextView restaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.layoutorderstatus_trackButton;
      Button trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      // rootLayout appears twice in the argument list, once for each root field.
      return new ContentFoodOrderStatusBinding(rootLayout, dateTextView, deliveryIconImageView,
          orderStatusTextView, rootLayout, restaurantNameTextView, trackButton);
    }
    // getResourceName either returns a name or throws, so concat always receives a non-null string
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
