/*
 * Holds a reference to the single GAFoodRatingBar of layout_foodorder_detail_rating_view. inflate
 * attaches the layout's views to a required parent and binds against that parent, making it the
 * root. bind alone works on any view with a rateView child.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.ui.customview.GAFoodRatingBar;
import com.dorvano.getirfood.R;

public final class LayoutFoodorderDetailRatingViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GAFoodRatingBar rateView;

  public LayoutFoodorderDetailRatingViewBinding(@NonNull View rootView,
      @NonNull GAFoodRatingBar rateView) {
    this.rootView = rootView;
    this.rateView = rateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodorderDetailRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", before the inflater or bind can
    // see it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_foodorder_detail_rating_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodorderDetailRatingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure always names rateView. The same id is bound by
      // LayoutFoodorderlistRatingViewBinding, which also requires a stock icon.
      id = R.id.rateView;
      GAFoodRatingBar rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      return new LayoutFoodorderDetailRatingViewBinding(rootView, rateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
