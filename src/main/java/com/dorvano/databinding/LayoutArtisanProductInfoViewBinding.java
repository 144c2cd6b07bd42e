/*
 * Gives typed access to the nine required children of a ConstraintLayout-rooted layout, including
 * an image list, name and price texts and a badge. The one-argument inflate delegates to the
 * three-argument form, which inflates the layout, optionally attaches it and hands the root to
 * bind. bind resolves every child by id in a fixed order and either returns a fully populated
 * binding or throws, so the fields are never partly filled.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview.ShopItemBadgeView;
import com.dorvano.local.ui.customview.Indicator;

public final class LayoutArtisanProductInfoViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to that class.
   */
  public final ConstraintLayout rootView;
  public final Indicator imageIndicator;
  public final ShopItemBadgeView lowerPriceBadge;
  public final RecyclerView productImageList;
  public final TextView productInfoAmount;
  public final TextView productInfoName;
  public final TextView productInfoPrice;
  public final LinearLayout productInfoPriceLayout;
  public final TextView productInfoStruckPrice;
  public final Space spaceView;
  public LayoutArtisanProductInfoViewBinding(ConstraintLayout rootView, Indicator imageIndicator,
      ShopItemBadgeView lowerPriceBadge, RecyclerView productImageList,
      TextView productInfoAmount, TextView productInfoName, TextView productInfoPrice,
      LinearLayout productInfoPriceLayout, TextView productInfoStruckPrice, Space spaceView) {
    this.rootView = rootView;
    this.imageIndicator = imageIndicator;
    this.lowerPriceBadge = lowerPriceBadge;
    this.productImageList = productImageList;
    this.productInfoAmount = productInfoAmount;
    this.productInfoName = productInfoName;
    this.productInfoPrice = productInfoPrice;
    this.productInfoPriceLayout = productInfoPriceLayout;
    this.productInfoStruckPrice = productInfoStruckPrice;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanProductInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag give the root no layout params from a parent and leave it
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanProductInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, because attaching is handled by the flag
    // check below.
    View root = inflater.inflate(R.layout.layout_artisan_product_info_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanProductInfoViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // id is overwritten before every lookup, so after a break it holds the first id in this
    // sequence that could not be found.
    missingId: {
      id = R.id.image_indicator;
      Indicator imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.lower_price_badge;
      // Assigning the lookup result to a custom view type checks the found view's class, and a
      // mismatch raises ClassCastException.
      ShopItemBadgeView lowerPriceBadge = ViewBindings.findChildViewById(rootView, id);
      if (lowerPriceBadge == null) {
        break missingId;
      }

      id = R.id.product_imageList;
      RecyclerView productImageList = ViewBindings.findChildViewById(rootView, id);
      if (productImageList == null) {
        break missingId;
      }

      id = R.id.product_info_amount;
      TextView productInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (productInfoAmount == null) {
        break missingId;
      }

      id = R.id.product_info_name;
      TextView productInfoName = ViewBindings.findChildViewById(rootView, id);
      if (productInfoName == null) {
        break missingId;
      }

      id = R.id.product_info_price;
      TextView productInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (productInfoPrice == null) {
        break missingId;
      }

      id = R.id.product_info_price_layout;
      LinearLayout productInfoPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoPriceLayout == null) {
        break missingId;
      }

      id = R.id.product_info_struck_price;
      TextView productInfoStruckPrice = ViewBindings.findChildViewById(rootView, id);
      if (productInfoStruckPrice == null) {
        break missingId;
      }

      id = R.id.spaceV;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though all
      // children were found.
      return new LayoutArtisanProductInfoViewBinding((ConstraintLayout) rootView, imageIndicator,
          lowerPriceBadge, productImageList, productInfoAmount, productInfoName, productInfoPrice,
          productInfoPriceLayout, productInfoStruckPrice, spaceView);
    }
    // For a missing spaceV, the resource name ends in id/spaceV, and that name is appended to the
    // message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
