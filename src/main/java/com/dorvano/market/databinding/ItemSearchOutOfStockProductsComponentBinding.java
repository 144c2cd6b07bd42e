/*
 * Binds the item_search_out_of_stock_products_component layout, a MaterialCardView root containing
 * one RecyclerView. inflate creates the card unattached, adds it to parent only when
 * attachToParent is true, and passes it to bind. bind finds the RecyclerView by id or throws
 * naming that id.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSearchOutOfStockProductsComponentBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RecyclerView outOfStockProductsRecyclerView;

  public ItemSearchOutOfStockProductsComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView outOfStockProductsRecyclerView) {
    this.rootView = rootView;
    this.outOfStockProductsRecyclerView = outOfStockProductsRecyclerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOutOfStockProductsComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOutOfStockProductsComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to inflate only so its LayoutParams shape the card; false keeps the inflater
    // from attaching it, so the view returned is the card itself rather than parent.
    View root = inflater.inflate(R.layout.item_search_out_of_stock_products_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOutOfStockProductsComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.out_of_stock_products_rv;
      RecyclerView outOfStockProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockProductsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other view type fails with
      // ClassCastException instead of the missing-view exception.
      return new ItemSearchOutOfStockProductsComponentBinding((MaterialCardView) rootView,
          outOfStockProductsRecyclerView);
    }
    // With only one lookup, this point is reached solely when out_of_stock_products_rv is absent,
    // so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
