/*
 * Holds references to a TextView and an ImageView from layout_foodorderlist_rate_button. inflate
 * attaches the layout to a required parent and binds against it, making the parent the root. bind
 * alone accepts any view containing both ids. It looks up the same two ids as
 * LayoutFoodorderDetailRateButtonBinding; only the layout that inflate loads differs.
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

public final class LayoutFoodorderlistRateButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView reOrderButton;

  @NonNull
  public final ImageView stockIconImageView;

  public LayoutFoodorderlistRateButtonBinding(@NonNull View rootView,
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
  public static LayoutFoodorderlistRateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent becomes a NullPointerException with the message "parent" before inflating,
    // since the inflated views must land in parent for bind to find them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_foodorderlist_rate_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodorderlistRateButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the button is missing, the icon is never searched and the message names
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

      return new LayoutFoodorderlistRateButtonBinding(rootView, reOrderButton, stockIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
