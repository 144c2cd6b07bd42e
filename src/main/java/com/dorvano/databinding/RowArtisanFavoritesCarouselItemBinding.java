/*
 * Gives typed access to the row_artisan_favorites_carousel_item layout, whose root is itself a
 * ShopFeaturedItemView, so there are no child lookups. Both inflate overloads end in bind, which
 * casts the root and stores it in both fields.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.shopview.featured.ShopFeaturedItemView;

public final class RowArtisanFavoritesCarouselItemBinding implements ViewBinding {
  @NonNull
  public final ShopFeaturedItemView rootView;

  @NonNull
  public final ShopFeaturedItemView itemView;

  public RowArtisanFavoritesCarouselItemBinding(@NonNull ShopFeaturedItemView rootView,
      @NonNull ShopFeaturedItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ShopFeaturedItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanFavoritesCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanFavoritesCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attaching is left to the flag;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_artisan_favorites_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanFavoritesCarouselItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null argument
    // into a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and itemView end up as the same object; a root of another type makes this cast
    // throw ClassCastException.
    ShopFeaturedItemView itemView = (ShopFeaturedItemView) rootView;
    return new RowArtisanFavoritesCarouselItemBinding((ShopFeaturedItemView) rootView, itemView);
  }
}
