/*
 * Binds the row_artisan_favorites_shop_list layout, whose single view is a ShopListItemView at the
 * root. The inflate overloads inflate it without attaching, attach only when asked, and hand the
 * root to bind, which casts it into both fields.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.shopview.list.ShopListItemView;

public final class RowArtisanFavoritesShopListBinding implements ViewBinding {
  @NonNull
  public final ShopListItemView rootView;

  @NonNull
  public final ShopListItemView itemView;

  public RowArtisanFavoritesShopListBinding(@NonNull ShopListItemView rootView,
      @NonNull ShopListItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ShopListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanFavoritesShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanFavoritesShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_favorites_shop_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanFavoritesShopListBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so null is caught here and reported with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any other root type; itemView and rootView share the
    // one view.
    ShopListItemView itemView = (ShopListItemView) rootView;
    return new RowArtisanFavoritesShopListBinding((ShopListItemView) rootView, itemView);
  }
}
