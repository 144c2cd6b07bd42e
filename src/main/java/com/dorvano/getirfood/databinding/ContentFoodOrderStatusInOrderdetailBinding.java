/*
 * Binds an order status layout to typed view references. inflate builds the view tree and passes
 * the root to bind, which looks up six children by id and builds the binding, or throws naming the
 * first id it could not find. The root is a ForegroundConstraintLayout stored twice, as rootView
 * and as layoutorderstatusRestaurantConstraintLayout, because that field's view is the root
 * itself. The class only holds references and sets no content or listeners.
 */
package com.dorvano.getirfood.databinding;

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

import com.dorvano.getirfood.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaltario.view.ForegroundConstraintLayout;

public final class ContentFoodOrderStatusInOrderdetailBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView layoutorderstatusDateTextView;

  @NonNull
  public final ImageView layoutorderstatusDeliveryIconImageView;

  /**
   * ShapeableImageView from the Material library. bind requires the view under
   * layoutorderstatus_food_background to be of this class or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView layoutorderstatusFoodBackground;

  @NonNull
  public final TextView layoutorderstatusOrderStatusTextView;

  /**
   * Points at the same view as rootView, so code may use either field, and changes made through
   * one are visible through the other.
   */
  @NonNull
  public final ForegroundConstraintLayout layoutorderstatusRestaurantConstraintLayout;

  @NonNull
  public final TextView layoutorderstatusRestaurantNameTextView;

  /**
   * Plain Button with no click handling attached here. The screen using this binding must set any
   * listener itself.
   */
  @NonNull
  public final Button layoutorderstatusTrackButton;

  /**
   * Does not check that rootView and layoutorderstatusRestaurantConstraintLayout are the same
   * view; only bind guarantees that.
   */
  public ContentFoodOrderStatusInOrderdetailBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView layoutorderstatusDateTextView,
      @NonNull ImageView layoutorderstatusDeliveryIconImageView,
      @NonNull ShapeableImageView layoutorderstatusFoodBackground,
      @NonNull TextView layoutorderstatusOrderStatusTextView,
      @NonNull ForegroundConstraintLayout layoutorderstatusRestaurantConstraintLayout,
      @NonNull TextView layoutorderstatusRestaurantNameTextView,
      @NonNull Button layoutorderstatusTrackButton) {
    this.rootView = rootView;
    this.layoutorderstatusDateTextView = layoutorderstatusDateTextView;
    this.layoutorderstatusDeliveryIconImageView = layoutorderstatusDeliveryIconImageView;
    this.layoutorderstatusFoodBackground = layoutorderstatusFoodBackground;
    this.layoutorderstatusOrderStatusTextView = layoutorderstatusOrderStatusTextView;
    this.layoutorderstatusRestaurantConstraintLayout = layoutorderstatusRestaurantConstraintLayout;
    this.layoutorderstatusRestaurantNameTextView = layoutorderstatusRestaurantNameTextView;
    this.layoutorderstatusTrackButton = layoutorderstatusTrackButton;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFoodOrderStatusInOrderdetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFoodOrderStatusInOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind to cast. With true it
    // would return the parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.content_food_order_status_in_orderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFoodOrderStatusInOrderdetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.layoutorderstatus_dateTextView;
      TextView layoutorderstatusDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutorderstatusDateTextView == null) {
        break missingId;
      }

      id = R.id.layoutorderstatus_deliveryIconImageView;
      ImageView layoutorderstatusDeliveryIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutorderstatusDeliveryIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutorderstatus_food_background;
      ShapeableImageView layoutorderstatusFoodBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutorderstatusFoodBackground == null) {
        break missingId;
      }

      id = R.id.layoutorderstatus_orderStatusTextView;
      TextView layoutorderstatusOrderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutorderstatusOrderStatusTextView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than lookup, between two lookups. A root of another
      // class throws ClassCastException here, after the first four children have already been
      // found.
      ForegroundConstraintLayout layoutorderstatusRestaurantConstraintLayout = (ForegroundConstraintLayout) rootView;

      id = R.id.layoutorderstatus_restaurantNameTextView;
      TextView layoutorderstatusRestaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutorderstatusRestaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.layoutorderstatus_trackButton;
      Button layoutorderstatusTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutorderstatusTrackButton == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. If only the track button were missing, the
      // message would name layoutorderstatus_trackButton, since it is checked last.
      return new ContentFoodOrderStatusInOrderdetailBinding((ForegroundConstraintLayout) rootView,
          layoutorderstatusDateTextView, layoutorderstatusDeliveryIconImageView,
          layoutorderstatusFoodBackground, layoutorderstatusOrderStatusTextView,
          layoutorderstatusRestaurantConstraintLayout, layoutorderstatusRestaurantNameTextView,
          layoutorderstatusTrackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
