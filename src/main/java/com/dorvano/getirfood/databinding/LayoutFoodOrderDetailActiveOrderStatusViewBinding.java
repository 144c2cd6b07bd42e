/*
 * Binds the active order status view: address and ETA rows, a date, delivery and ETA icons, a
 * divider, a progress bar, a status text, a restaurant name with a favourite button, and a
 * track-order button. The layout is inflated directly into a caller-supplied parent, and that
 * parent becomes the binding's root. bind checks thirteen ids in a fixed order and either returns
 * a binding with every field non-null or throws, naming the first id it could not find.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;
import com.zaltario.view.progressbar.GAProgressBarView;

public final class LayoutFoodOrderDetailActiveOrderStatusViewBinding implements ViewBinding {
  /**
   * Holds the parent handed to inflate, or any view passed to bind; it is kept uncast, so no root
   * type is required.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final TextView addressNameTextView;

  @NonNull
  public final LinearLayout currentOrderETA;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView deliveryIconImageView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView etaImage;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final GAProgressBarView orderDetailProgressBar;

  @NonNull
  public final TextView orderStatusTextView;

  @NonNull
  public final ImageView restaurantFavouriteButton;

  @NonNull
  public final TextView restaurantNameTextView;

  @NonNull
  public final Button trackOrderButton;

  /**
   * Only copies references; it checks nothing, so views passed here outside bind must come from
   * one tree for the binding to be consistent.
   */
  public LayoutFoodOrderDetailActiveOrderStatusViewBinding(@NonNull View rootView,
      @NonNull LinearLayout address, @NonNull TextView addressNameTextView,
      @NonNull LinearLayout currentOrderETA, @NonNull TextView dateTextView,
      @NonNull ImageView deliveryIconImageView, @NonNull ImageView divider,
      @NonNull ImageView etaImage, @NonNull TextView etaText,
      @NonNull GAProgressBarView orderDetailProgressBar, @NonNull TextView orderStatusTextView,
      @NonNull ImageView restaurantFavouriteButton, @NonNull TextView restaurantNameTextView,
      @NonNull Button trackOrderButton) {
    this.rootView = rootView;
    this.address = address;
    this.addressNameTextView = addressNameTextView;
    this.currentOrderETA = currentOrderETA;
    this.dateTextView = dateTextView;
    this.deliveryIconImageView = deliveryIconImageView;
    this.divider = divider;
    this.etaImage = etaImage;
    this.etaText = etaText;
    this.orderDetailProgressBar = orderDetailProgressBar;
    this.orderStatusTextView = orderStatusTextView;
    this.restaurantFavouriteButton = restaurantFavouriteButton;
    this.restaurantNameTextView = restaurantNameTextView;
    this.trackOrderButton = trackOrderButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodOrderDetailActiveOrderStatusViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is parent, since the layout has
    // nowhere to go without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views into parent, so the following bind searches
    // parent, including anything it held before.
    inflater.inflate(R.layout.layout_food_order_detail_active_order_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodOrderDetailActiveOrderStatusViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set.
    int id;
    // The order runs address, addressNameTextView, currentOrderETA, dateTextView,
    // deliveryIconImageView, divider, etaImage, etaText, orderDetailProgressBar,
    // orderStatusTextView, restaurantFavouriteButton, restaurantNameTextView, trackOrderButton.
    // Example: if only etaText and trackOrderButton are missing, the lookup for etaText fails
    // first, so the error names etaText.
    missingId: {
      id = R.id.address;
      // findChildViewById skips rootView itself and returns the first matching descendant, or null
      // when none has this id.
      LinearLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressNameTextView;
      TextView addressNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameTextView == null) {
        break missingId;
      }

      id = R.id.currentOrderETA;
      LinearLayout currentOrderETA = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderETA == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.deliveryIconImageView;
      ImageView deliveryIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIconImageView == null) {
        break missingId;
      }

      id = R.id.divider;
      // The lookup's generic result is cast to the variable's type, so a divider id used on a view
      // that is not an ImageView raises ClassCastException instead of reaching the null check.
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etaImage;
      ImageView etaImage = ViewBindings.findChildViewById(rootView, id);
      if (etaImage == null) {
        break missingId;
      }

      id = R.id.etaText;
      TextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = R.id.orderDetailProgressBar;
      // The progress bar comes from a separate view library; it is bound like any other view, by
      // id and declared type.
      GAProgressBarView orderDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.restaurantFavouriteButton;
      ImageView restaurantFavouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (restaurantFavouriteButton == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TextView restaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.trackOrderButton;
      Button trackOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderButton == null) {
        break missingId;
      }

      // Only reachable after all thirteen lookups have returned non-null views.
      return new LayoutFoodOrderDetailActiveOrderStatusViewBinding(rootView, address,
          addressNameTextView, currentOrderETA, dateTextView, deliveryIconImageView, divider,
          etaImage, etaText, orderDetailProgressBar, orderStatusTextView,
          restaurantFavouriteButton, restaurantNameTextView, trackOrderButton);
    }
    // id still holds the id of the lookup that failed; getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
