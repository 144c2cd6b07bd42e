/*
 * Wraps the shop catalog row, whose layout root is a ShopCatalogItemView, in a binding with no
 * child lookups. bind checks the root for null, casts it, and stores that one object as both
 * rootView and shopCatalogItem. Both inflate paths create the root unattached, optionally add it
 * to the parent, and end in bind.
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

public final class RowArtisanVerticalShopCatalogBinding implements ViewBinding {
  @NonNull
  public final ShopCatalogItemView rootView;

  @NonNull
  public final ShopCatalogItemView shopCatalogItem;

  public RowArtisanVerticalShopCatalogBinding(@NonNull ShopCatalogItemView rootView,
      @NonNull ShopCatalogItemView shopCatalogItem) {
    this.rootView = rootView;
    this.shopCatalogItem = shopCatalogItem;
  }

  @Override
  @NonNull
  public ShopCatalogItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanVerticalShopCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanVerticalShopCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens next, so the returned root is the
    // ShopCatalogItemView itself.
    View root = inflater.inflate(R.layout.row_artisan_vertical_shop_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanVerticalShopCatalogBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null root, so this check raises the
    // NullPointerException with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The catalog item is the root, so a root of any other class throws ClassCastException here.
    ShopCatalogItemView shopCatalogItem = (ShopCatalogItemView) rootView;

    return new RowArtisanVerticalShopCatalogBinding((ShopCatalogItemView) rootView, shopCatalogItem
        );
  }
}
