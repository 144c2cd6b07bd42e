/*
 * Binds the order list row, whose root is a CardView, to typed references for that card and its
 * inner views: reorder, rate and closed buttons, a rating view, date, detail, status, name and
 * price texts, two images and a center guideline. Both inflate overloads inflate the layout and
 * hand its root to bind. bind resolves twelve children by id in a fixed order and throws a
 * NullPointerException naming the first id it does not find; cardView is not looked up but is the
 * root itself.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.food.feature.foodorderlist.customview.GAFoodOrderListRateButtonView;
import com.dorvano.food.feature.foodorderlist.customview.GAFoodOrderListRatingView;
import com.dorvano.food.feature.foodorderlist.customview.GAFoodOrderListReorderButtonView;
import com.dorvano.getirfood.R;

public final class RowOrderItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final GAFoodOrderListReorderButtonView reorderButtonView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView orderDetailTextView;

  @NonNull
  public final TextView orderStatusTextView;

  /**
   * Holds the same CardView object as rootView, because bind fills both from the root; styling
   * through either field affects the same card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final GARoundedImageView restaurantIconImageView;

  @NonNull
  public final TextView restaurantNameTextView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final GAFoodOrderListRateButtonView rateButtonView;

  @NonNull
  public final GAFoodOrderListRatingView ratingView;

  @NonNull
  public final Button closedButton;

  public RowOrderItemBinding(@NonNull CardView rootView,
      @NonNull GAFoodOrderListReorderButtonView reorderButtonView,
      @NonNull Guideline centerGuideline, @NonNull ImageView imageView,
      @NonNull TextView dateTextView, @NonNull TextView orderDetailTextView,
      @NonNull TextView orderStatusTextView, @NonNull CardView cardView,
      @NonNull GARoundedImageView restaurantIconImageView,
      @NonNull TextView restaurantNameTextView, @NonNull TextView totalPriceTextView,
      @NonNull GAFoodOrderListRateButtonView rateButtonView,
      @NonNull GAFoodOrderListRatingView ratingView, @NonNull Button closedButton) {
    this.rootView = rootView;
    this.reorderButtonView = reorderButtonView;
    this.centerGuideline = centerGuideline;
    this.imageView = imageView;
    this.dateTextView = dateTextView;
    this.orderDetailTextView = orderDetailTextView;
    this.orderStatusTextView = orderStatusTextView;
    this.cardView = cardView;
    this.restaurantIconImageView = restaurantIconImageView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.rateButtonView = rateButtonView;
    this.ratingView = ratingView;
    this.closedButton = closedButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no LayoutParams, so the caller
    // supplies them when it adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent turn the XML layout
    // attributes into LayoutParams, and still returns the row root for bind; attach true would
    // return the parent.
    View root = inflater.inflate(R.layout.row_order_item, parent, false);
    if (attachToParent) {
      // Attaching is a separate step so the inflated root, not the parent, reaches bind;
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. If the rate
    // button and rating view are both absent, the exception names the rate button id, since it is
    // checked earlier.
    missingId: {
      id = R.id.customReOrder_button;
      GAFoodOrderListReorderButtonView reorderButtonView = ViewBindings.findChildViewById(rootView, id);
      if (reorderButtonView == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutorder_dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.layoutorder_orderDetailTextView;
      TextView orderDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTextView == null) {
        break missingId;
      }

      id = R.id.layoutorder_orderStatusTextView;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      // This cast needs no id or null check because it is the root, but it runs before the
      // remaining lookups: a root that is not a CardView throws ClassCastException even when later
      // ids are missing.
      CardView cardView = (CardView) rootView;

      id = R.id.layoutorder_restaurantIconImageView;
      GARoundedImageView restaurantIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutorder_restaurantNameTextView;
      TextView restaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.layoutorder_totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.rateOrder_ButtonView;
      GAFoodOrderListRateButtonView rateButtonView = ViewBindings.findChildViewById(rootView, id);
      if (rateButtonView == null) {
        break missingId;
      }

      id = R.id.rateView;
      GAFoodOrderListRatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.restaurantClosed_button;
      Button closedButton = ViewBindings.findChildViewById(rootView, id);
      if (closedButton == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardView, so getRoot and cardView
      // return one object.
      return new RowOrderItemBinding((CardView) rootView, reorderButtonView, centerGuideline,
          imageView, dateTextView, orderDetailTextView, orderStatusTextView, cardView,
          restaurantIconImageView, restaurantNameTextView, totalPriceTextView, rateButtonView,
          ratingView, closedButton);
    }
    // Only a break reaches this; getResourceName converts the stored id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
