/*
 * Holds references to a GAFoodRatingBar and a stock icon ImageView from
 * layout_foodorderlist_rating_view. inflate attaches the layout to a required parent and binds
 * within it, so getRoot returns that parent. bind works on any view that contains both ids.
 * Compared with LayoutFoodorderDetailRatingViewBinding it adds the reorder_stockIconImageView
 * lookup, so a view holding only rateView fails here.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.ui.customview.GAFoodRatingBar;
import com.dorvano.getirfood.R;

public final class LayoutFoodorderlistRatingViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GAFoodRatingBar rateView;

  @NonNull
  public final ImageView stockIconImageView;

  public LayoutFoodorderlistRatingViewBinding(@NonNull View rootView,
      @NonNull GAFoodRatingBar rateView, @NonNull ImageView stockIconImageView) {
    this.rootView = rootView;
    this.rateView = rateView;
    this.stockIconImageView = stockIconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodorderlistRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent", because the views are attached to parent
    // and bind then searches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_foodorderlist_rating_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodorderlistRatingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rateView is looked up first; if it is missing, the block is left at once and the icon is
      // not searched.
      id = R.id.rateView;
      GAFoodRatingBar rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.reorder_stockIconImageView;
      ImageView stockIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (stockIconImageView == null) {
        break missingId;
      }

      return new LayoutFoodorderlistRatingViewBinding(rootView, rateView, stockIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
