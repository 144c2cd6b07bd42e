/*
 * Binds one order-list row: a CardView holding the date, address, total price, rating and rate
 * views, a reorder control and a closed-restaurant button. inflate creates the row detached,
 * optionally adds it to a parent, and always finishes through bind. bind resolves ten children by
 * id in a fixed order and throws naming the first one it cannot find. It also treats the root
 * itself as the card, so rootView and card are one object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.feature.foodorderlist.customview.GAFoodOrderListRateButtonView;
import com.dorvano.food.feature.foodorderlist.customview.GAFoodOrderListRatingView;
import com.dorvano.food.feature.foodorderlist.customview.GAFoodOrderListReorderButtonView;
import com.dorvano.getirfood.R;

public final class LayoutOrderItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final GAFoodOrderListReorderButtonView reOrderButton;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView addressIconImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView destinationAddressTextView;

  /**
   * The same object as rootView, set in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CardView card;

  /**
   * Declared as AppCompatImageView, so the lookup is typed to that class rather than a plain
   * ImageView.
   */
  @NonNull
  public final AppCompatImageView ratableCountImageView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final GAFoodOrderListRateButtonView rateOrderButtonView;

  @NonNull
  public final GAFoodOrderListRatingView ratingView;

  @NonNull
  public final Button restaurantClosedButton;

  public LayoutOrderItemBinding(@NonNull CardView rootView,
      @NonNull GAFoodOrderListReorderButtonView reOrderButton, @NonNull Guideline centerGuideline,
      @NonNull ImageView addressIconImageView, @NonNull TextView dateTextView,
      @NonNull TextView destinationAddressTextView, @NonNull CardView card,
      @NonNull AppCompatImageView ratableCountImageView, @NonNull TextView totalPriceTextView,
      @NonNull GAFoodOrderListRateButtonView rateOrderButtonView,
      @NonNull GAFoodOrderListRatingView ratingView, @NonNull Button restaurantClosedButton) {
    this.rootView = rootView;
    this.reOrderButton = reOrderButton;
    this.centerGuideline = centerGuideline;
    this.addressIconImageView = addressIconImageView;
    this.dateTextView = dateTextView;
    this.destinationAddressTextView = destinationAddressTextView;
    this.card = card;
    this.ratableCountImageView = ratableCountImageView;
    this.totalPriceTextView = totalPriceTextView;
    this.rateOrderButtonView = rateOrderButtonView;
    this.ratingView = ratingView;
    this.restaurantClosedButton = restaurantClosedButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Lookups run reorder button, guideline, address icon, date, address text, then the root cast,
   * then ratable-count icon, total price, rate button, rating view and closed button. The first
   * null lookup ends the search.
   */
  @NonNull
  public static LayoutOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customReOrder_button;
      GAFoodOrderListReorderButtonView reOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (reOrderButton == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.layoutorder_addressIconImageView;
      ImageView addressIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutorder_dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.layoutorder_destinationAddressTextView;
      TextView destinationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressTextView == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups. A root that is not a CardView throws a
      // ClassCastException here even when a later child is also missing.
      CardView card = (CardView) rootView;

      id = R.id.layoutorder_ratableCountImageView;
      AppCompatImageView ratableCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratableCountImageView == null) {
        break missingId;
      }

      id = R.id.layoutorder_totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.rateOrder_ButtonView;
      GAFoodOrderListRateButtonView rateOrderButtonView = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderButtonView == null) {
        break missingId;
      }

      id = R.id.rateView;
      GAFoodOrderListRatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.restaurantClosed_button;
      Button restaurantClosedButton = ViewBindings.findChildViewById(rootView, id);
      if (restaurantClosedButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, which gives the same object already held
      // in card.
      return new LayoutOrderItemBinding((CardView) rootView, reOrderButton, centerGuideline,
          addressIconImageView, dateTextView, destinationAddressTextView, card, ratableCountImageView,
          totalPriceTextView, rateOrderButtonView, ratingView, restaurantClosedButton);
    }
    // Only a break reaches this line, with id set to the lookup that failed. For example, a
    // missing closed button yields a name ending in id/restaurantClosed_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and no attach, so the row keeps default layout parameters until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a RecyclerView or other parent supply layout
    // parameters without adding the row. addView below runs only on request.
    View root = inflater.inflate(R.layout.layout_order_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
