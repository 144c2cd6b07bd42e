/*
 * Binds the artisan_multi_badge_item layout, whose root is itself a ShopItemBadgeView with no
 * required children, so bind never searches by id; rootView and badgeView are the same object.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview.ShopItemBadgeView;

public final class ArtisanMultiBadgeItemBinding implements ViewBinding {
  @NonNull
  public final ShopItemBadgeView rootView;

  /**
   * Same instance as rootView; both come from one cast in bind.
   */
  @NonNull
  public final ShopItemBadgeView badgeView;

  public ArtisanMultiBadgeItemBinding(@NonNull ShopItemBadgeView rootView,
      @NonNull ShopItemBadgeView badgeView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
  }

  @Override
  @NonNull
  public ShopItemBadgeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtisanMultiBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtisanMultiBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.artisan_multi_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtisanMultiBadgeItemBinding bind(@NonNull View rootView) {
    // Explicit null check on the argument; there is no missing-view path because the only view is
    // the root, and a root of another class fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShopItemBadgeView badgeView = (ShopItemBadgeView) rootView;

    return new ArtisanMultiBadgeItemBinding((ShopItemBadgeView) rootView, badgeView);
  }
}
