/*
 * Binds the row_artisan_home_carousel_item layout, whose root is a ShopFeaturedItemView and which
 * has no child lookups. Both inflate overloads hand the inflated root to bind, which checks it for
 * null, casts it and stores it in both fields.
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

public final class RowArtisanHomeCarouselItemBinding implements ViewBinding {
  @NonNull
  public final ShopFeaturedItemView rootView;

  @NonNull
  public final ShopFeaturedItemView itemView;

  public RowArtisanHomeCarouselItemBinding(@NonNull ShopFeaturedItemView rootView,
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
  public static RowArtisanHomeCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanHomeCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_home_carousel_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanHomeCarouselItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so null is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemView and rootView end up as one view; any other root type throws ClassCastException.
    ShopFeaturedItemView itemView = (ShopFeaturedItemView) rootView;
    return new RowArtisanHomeCarouselItemBinding((ShopFeaturedItemView) rootView, itemView);
  }
}
