/*
 * Binds the row_artisan_favorites_shop_catalog layout, whose root is a ShopCatalogItemView with no
 * child views to look up. Both inflate overloads pass the inflated root to bind, which casts it
 * and stores it in both fields.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.shopview.catalog.ShopCatalogItemView;

public final class RowArtisanFavoritesShopCatalogBinding implements ViewBinding {
  @NonNull
  public final ShopCatalogItemView rootView;

  @NonNull
  public final ShopCatalogItemView itemView;

  public RowArtisanFavoritesShopCatalogBinding(@NonNull ShopCatalogItemView rootView,
      @NonNull ShopCatalogItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ShopCatalogItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanFavoritesShopCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanFavoritesShopCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_favorites_shop_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanFavoritesShopCatalogBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does no run-time check, so a null argument is reported here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemView and rootView become one object; a root of any other type makes the cast throw
    // ClassCastException.
    ShopCatalogItemView itemView = (ShopCatalogItemView) rootView;
    return new RowArtisanFavoritesShopCatalogBinding((ShopCatalogItemView) rootView, itemView);
  }
}
