/*
 * Binds the row_artisan_featured_item layout, whose root is a ShopFeaturedItemView and whose only
 * field besides rootView is the same view. Both inflate overloads end in bind, which checks for
 * null, casts the root and stores it twice.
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

public final class RowArtisanFeaturedItemBinding implements ViewBinding {
  @NonNull
  public final ShopFeaturedItemView rootView;

  @NonNull
  public final ShopFeaturedItemView itemView;

  public RowArtisanFeaturedItemBinding(@NonNull ShopFeaturedItemView rootView,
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
  public static RowArtisanFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_featured_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanFeaturedItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation has no run-time effect, so null is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException; otherwise itemView and rootView are one
    // object.
    ShopFeaturedItemView itemView = (ShopFeaturedItemView) rootView;
    return new RowArtisanFeaturedItemBinding((ShopFeaturedItemView) rootView, itemView);
  }
}
