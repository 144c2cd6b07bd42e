/*
 * Wraps the row_artisan_home_shop_list layout, whose root is a ShopListItemView and which has no
 * child lookups. Inflation goes through bind, which null-checks and casts the root and stores the
 * same instance in both fields.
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

public final class RowArtisanHomeShopListBinding implements ViewBinding {
  @NonNull
  public final ShopListItemView rootView;

  @NonNull
  public final ShopListItemView itemView;

  public RowArtisanHomeShopListBinding(@NonNull ShopListItemView rootView,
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
  public static RowArtisanHomeShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanHomeShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_home_shop_list, parent, false);
    if (attachToParent) {
      // Adding is done here rather than by the inflater, so a true flag requires a non-null
      // parent, and the binding's root stays the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanHomeShopListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails here with ClassCastException, and no resource ID is reported
    // as in the lookup-based bindings.
    ShopListItemView itemView = (ShopListItemView) rootView;

    return new RowArtisanHomeShopListBinding((ShopListItemView) rootView, itemView);
  }
}
