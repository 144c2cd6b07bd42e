/*
 * Holds references to a TextView and an ImageView from layout_foodorder_detail_rate_button.
 * inflate attaches the layout to a required parent and binds against it, so getRoot returns that
 * parent. bind works on any view that contains both ids. It looks up the same two ids as
 * LayoutFoodorderlistRateButtonBinding, so either binding's bind succeeds on a view inflated for
 * the other.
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

public final class LayoutFoodorderDetailRateButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView reOrderButton;

  @NonNull
  public final ImageView stockIconImageView;

  public LayoutFoodorderDetailRateButtonBinding(@NonNull View rootView,
      @NonNull TextView reOrderButton, @NonNull ImageView stockIconImageView) {
    this.rootView = rootView;
    this.reOrderButton = reOrderButton;
    this.stockIconImageView = stockIconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodorderDetailRateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the views are attached to it and then looked
    // up in it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_foodorder_detail_rate_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodorderDetailRateButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // reOrderButton is checked first, so if both views are missing the message names
      // layoutorder_reOrderButton.
      id = R.id.layoutorder_reOrderButton;
      TextView reOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (reOrderButton == null) {
        break missingId;
      }

      id = R.id.reorder_stockIconImageView;
      ImageView stockIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (stockIconImageView == null) {
        break missingId;
      }

      return new LayoutFoodorderDetailRateButtonBinding(rootView, reOrderButton,
          stockIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
