/*
 * Binds the out-of-stock products search component: a MaterialCardView root holding one
 * RecyclerView. Both inflate overloads end in bind, which looks up that single child by id. It
 * either returns the binding or throws a NullPointerException naming the id when the child is
 * absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSearchOutOfStockProductsComponentBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RecyclerView outOfStockProductsRv;

  public ItemSearchOutOfStockProductsComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView outOfStockProductsRv) {
    this.rootView = rootView;
    this.outOfStockProductsRv = outOfStockProductsRv;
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
    // attach is always false here; attaching, when asked, is done by addView below, so the card
    // itself, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_search_out_of_stock_products_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOutOfStockProductsComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    // With one lookup, a break can only mean out_of_stock_products_rv was not found among the
    // root's descendants.
    missingId: {
      id = R.id.out_of_stock_products_rv;
      RecyclerView outOfStockProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockProductsRv == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws.
      return new ItemSearchOutOfStockProductsComponentBinding((MaterialCardView) rootView,
          outOfStockProductsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
