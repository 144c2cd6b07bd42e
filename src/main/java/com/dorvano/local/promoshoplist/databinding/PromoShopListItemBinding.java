/*
 * Binds the promo shop list item layout: a CardView root holding a ConstraintLayout, an overlay
 * view, a RecyclerView for products and a ShopListItemView. inflate creates the view, optionally
 * adds it to the parent and hands it to bind. bind looks up all four children by id and builds the
 * binding only when every one is found, so callers keep direct references instead of repeating
 * lookups.
 */
package com.dorvano.local.promoshoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirartisan.ui.customview.shopview.list.ShopListItemView;
import com.dorvano.local.promoshoplist.R;

public final class PromoShopListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View productListOverlay;

  @NonNull
  public final RecyclerView recyclerProductList;

  @NonNull
  public final ShopListItemView shopView;

  public PromoShopListItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clRoot,
      @NonNull View productListOverlay, @NonNull RecyclerView recyclerProductList,
      @NonNull ShopListItemView shopView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.productListOverlay = productListOverlay;
    this.recyclerProductList = recyclerProductList;
    this.shopView = shopView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so with attachToParent true a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.promo_shop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoShopListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    // Any failed lookup jumps past the constructor call. On success the return leaves the method
    // from inside the block, so the code after it runs only when a child is missing.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.productListOverlay;
      View productListOverlay = ViewBindings.findChildViewById(rootView, id);
      if (productListOverlay == null) {
        break missingId;
      }

      id = R.id.recycler_product_list;
      RecyclerView recyclerProductList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductList == null) {
        break missingId;
      }

      id = R.id.shopView;
      ShopListItemView shopView = ViewBindings.findChildViewById(rootView, id);
      if (shopView == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so binding a view whose root is another type
      // throws ClassCastException.
      return new PromoShopListItemBinding((CardView) rootView, clRoot, productListOverlay,
          recyclerProductList, shopView);
    }
    // id still holds the first failed lookup: if recycler_product_list is absent, the two earlier
    // lookups succeeded and its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
