/*
 * Wraps the row_artisan_home_shop_catalog layout, whose root view is itself a ShopCatalogItemView
 * with no required children. The inflate overloads create that view and pass it to bind, which
 * only checks for null and casts.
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

public final class RowArtisanHomeShopCatalogBinding implements ViewBinding {
  @NonNull
  public final ShopCatalogItemView rootView;

  @NonNull
  public final ShopCatalogItemView itemView;

  public RowArtisanHomeShopCatalogBinding(@NonNull ShopCatalogItemView rootView,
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
  public static RowArtisanHomeShopCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanHomeShopCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_home_shop_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanHomeShopCatalogBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView instead of
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as both rootView and itemView. A root of any other class throws
    // ClassCastException here.
    ShopCatalogItemView itemView = (ShopCatalogItemView) rootView;

    return new RowArtisanHomeShopCatalogBinding((ShopCatalogItemView) rootView, itemView);
  }
}
