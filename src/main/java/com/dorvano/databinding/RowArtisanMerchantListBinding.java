/*
 * Wraps the row_artisan_merchant_list layout, whose root is a ShopListItemView with no required
 * children. It has the same shape as RowArtisanHomeShopListBinding but uses a different layout
 * resource. bind null-checks the root and stores it in both fields.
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

public final class RowArtisanMerchantListBinding implements ViewBinding {
  @NonNull
  public final ShopListItemView rootView;

  @NonNull
  public final ShopListItemView itemView;

  public RowArtisanMerchantListBinding(@NonNull ShopListItemView rootView,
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
  public static RowArtisanMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root. The parent, when
    // given, only supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.row_artisan_merchant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanMerchantListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShopListItemView fails here with ClassCastException.
    ShopListItemView itemView = (ShopListItemView) rootView;

    return new RowArtisanMerchantListBinding((ShopListItemView) rootView, itemView);
  }
}
