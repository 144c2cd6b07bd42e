/*
 * Binds the shop category layout, whose single RecyclerView is inflated straight into a parent
 * given by the caller. inflate attaches the views to parent and binds from it, so getRoot returns
 * that parent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanShopCategoryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView shopCategoryList;

  public LayoutArtisanShopCategoryBinding(@NonNull View rootView,
      @NonNull RecyclerView shopCategoryList) {
    this.rootView = rootView;
    this.shopCategoryList = shopCategoryList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused before inflating, with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root without an attach flag adds the new views to parent, so bind can
    // find shopCategoryRV under it.
    inflater.inflate(R.layout.layout_artisan_shop_category, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutArtisanShopCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The block holds a single lookup, so on failure id is R.id.shopCategoryRV and the exception
    // names it.
    missingId: {
      id = R.id.shopCategoryRV;
      RecyclerView shopCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryList == null) {
        break missingId;
      }

      return new LayoutArtisanShopCategoryBinding(rootView, shopCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
