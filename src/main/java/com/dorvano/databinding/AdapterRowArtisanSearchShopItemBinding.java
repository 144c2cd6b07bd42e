/*
 * Binds a shop search row whose CardView root holds a ConstraintLayout, a shop view, a product
 * RecyclerView and an overlay view. inflate creates the row from its layout and bind resolves four
 * children by id before building the instance with final fields. Nothing here sets an adapter or
 * layout manager on the RecyclerView; it is only exposed.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.shopview.list.ShopListItemView;

public final class AdapterRowArtisanSearchShopItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  /**
   * Found by the cl_root id, so it is a child of the CardView root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View productListOverlay;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ShopListItemView shopView;

  public AdapterRowArtisanSearchShopItemBinding(@NonNull CardView root,
      @NonNull ConstraintLayout rootLayout, @NonNull View productListOverlay,
      @NonNull RecyclerView productList, @NonNull ShopListItemView shopView) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.productListOverlay = productListOverlay;
    this.productList = productList;
    this.shopView = shopView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static AdapterRowArtisanSearchShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanSearchShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row rather than parent, which is what bind must
    // receive; parent is still used for layout params.
    View root = inflater.inflate(R.layout.adapter_row_artisan_search_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanSearchShopItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one to report.
    int id;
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
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.shopView;
      ShopListItemView shopView = ViewBindings.findChildViewById(rootView, id);
      if (shopView == null) {
        break missingId;
      }

      // The CardView cast runs only after all four lookups succeed, so a layout with a different
      // root type fails here with ClassCastException.
      return new AdapterRowArtisanSearchShopItemBinding((CardView) rootView, clRoot,
          productListOverlay, productList, shopView);
    }
    // Example: a layout without recycler_product_list stops at the third lookup, skips the
    // shopView search, and its id name ends up in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
