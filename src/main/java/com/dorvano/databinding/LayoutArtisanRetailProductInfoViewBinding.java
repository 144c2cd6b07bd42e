/*
 * Binds the product info layout of a retail product: an image list with its page indicator, a
 * lower-price badge, a name, a description, and a price row holding the current and struck prices.
 * inflate builds the tree under a ConstraintLayout root, detached unless attachToParent is set.
 * bind looks up the eight children and casts the root. The binding holds nothing but final view
 * references.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class LayoutArtisanRetailProductInfoViewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so that view has to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Indicator imageIndicator;

  @NonNull
  public final ShopItemBadgeView lowerPriceBadge;

  @NonNull
  public final RecyclerView productImageList;

  @NonNull
  public final TextView productInfoDesc;

  @NonNull
  public final TextView productInfoName;

  @NonNull
  public final TextView productInfoPrice;

  @NonNull
  public final LinearLayout productInfoPriceLayout;

  /**
   * Filled from the view whose ID is product_info_struck_price; the field name and the ID differ.
   */
  @NonNull
  public final TextView productInfoStrikePrice;

  /**
   * Takes the views as bind found them and stores them unchanged, with no null or type checks of
   * its own.
   */
  public LayoutArtisanRetailProductInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Indicator imageIndicator, @NonNull ShopItemBadgeView lowerPriceBadge,
      @NonNull RecyclerView productImageList, @NonNull TextView productInfoDesc,
      @NonNull TextView productInfoName, @NonNull TextView productInfoPrice,
      @NonNull LinearLayout productInfoPriceLayout, @NonNull TextView productInfoStrikePrice) {
    this.rootView = rootView;
    this.imageIndicator = imageIndicator;
    this.lowerPriceBadge = lowerPriceBadge;
    this.productImageList = productImageList;
    this.productInfoDesc = productInfoDesc;
    this.productInfoName = productInfoName;
    this.productInfoPrice = productInfoPrice;
    this.productInfoPriceLayout = productInfoPriceLayout;
    this.productInfoStrikePrice = productInfoStrikePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanRetailProductInfoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with null and false, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanRetailProductInfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent forced to false, so parent only supplies layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_artisan_retail_product_info_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanRetailProductInfoViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any failed check skips the return and carries the current id to the throw; with
    // no lower_price_badge child, for example, id holds R.id.lower_price_badge.
    missingId: {
      id = R.id.image_indicator;
      Indicator imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.lower_price_badge;
      ShopItemBadgeView lowerPriceBadge = ViewBindings.findChildViewById(rootView, id);
      if (lowerPriceBadge == null) {
        break missingId;
      }

      id = R.id.product_imageList;
      RecyclerView productImageList = ViewBindings.findChildViewById(rootView, id);
      if (productImageList == null) {
        break missingId;
      }

      id = R.id.product_info_desc;
      TextView productInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (productInfoDesc == null) {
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
      TextView productInfoStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (productInfoStrikePrice == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eight lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new LayoutArtisanRetailProductInfoViewBinding((ConstraintLayout) rootView,
          imageIndicator, lowerPriceBadge, productImageList, productInfoDesc, productInfoName,
          productInfoPrice, productInfoPriceLayout, productInfoStrikePrice);
    }
    // getResourceName maps the numeric ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
