/*
 * Inflates the shop list item layout into a caller's parent and binds twelve child views to final
 * fields, with the parent as rootView. inflate attaches the views and passes the parent to bind.
 * bind resolves each ID in order and throws a NullPointerException naming the first one that finds
 * nothing. Its lookups match the catalog item binding in this package, except that it takes
 * badgeList and badgeTextView and has no closed text view.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview.ArtisanMultipleBadgesItemView;
import com.dorvano.getirartisan.ui.customview.shopview.shopdeliveryview.ShopItemDeliveryView;
import com.dorvano.getirartisan.ui.customview.shopview.shopdiscountedproduct.ShopItemDiscountedProductView;
import com.dorvano.getirartisan.ui.customview.shopview.shoprateview.GAShopRateView;

public final class LayoutShopListItemBinding implements ViewBinding {
  /**
   * Holds the caller's parent, not a root created from this layout.
   */
  @NonNull
  public final View rootView;

  /**
   * Same custom view class as the catalog item's badgeView, but looked up under R.id.badgeList.
   */
  @NonNull
  public final ArtisanMultipleBadgesItemView badgeList;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  /**
   * Found under R.id.deliveryOptionsConstraintLayout. ggDeliveryOptionView and
   * rgDeliveryOptionView likewise use IDs ending in DashboardView, and ratingContainerView uses
   * ratingContainerCardView.
   */
  @NonNull
  public final ConstraintLayout deliveryOptionsLayout;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final ShopItemDeliveryView ggDeliveryOptionView;

  @NonNull
  public final GARoundedImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView overlayView;

  @NonNull
  public final GAShopRateView ratingContainerView;

  @NonNull
  public final ShopItemDeliveryView rgDeliveryOptionView;

  @NonNull
  public final ShopItemDiscountedProductView shopItemDiscountedProductView;

  public LayoutShopListItemBinding(@NonNull View rootView,
      @NonNull ArtisanMultipleBadgesItemView badgeList, @NonNull TextView badgeTextView,
      @NonNull FrameLayout clickableFrameLayout, @NonNull ConstraintLayout deliveryOptionsLayout,
      @NonNull ImageView favoriteImageView, @NonNull ShopItemDeliveryView ggDeliveryOptionView,
      @NonNull GARoundedImageView imageView, @NonNull TextView nameTextView,
      @NonNull ImageView overlayView, @NonNull GAShopRateView ratingContainerView,
      @NonNull ShopItemDeliveryView rgDeliveryOptionView,
      @NonNull ShopItemDiscountedProductView shopItemDiscountedProductView) {
    // Assigns without checks; only bind ensures that each view was found under rootView.
    this.rootView = rootView;
    this.badgeList = badgeList;
    this.badgeTextView = badgeTextView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.deliveryOptionsLayout = deliveryOptionsLayout;
    this.favoriteImageView = favoriteImageView;
    this.ggDeliveryOptionView = ggDeliveryOptionView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.overlayView = overlayView;
    this.ratingContainerView = ratingContainerView;
    this.rgDeliveryOptionView = rgDeliveryOptionView;
    this.shopItemDiscountedProductView = shopItemDiscountedProductView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopListItemBinding bind(@NonNull View view) {
    // Declared before the labeled block so its last value is still available after a break.
    int id;
    missingId: {
      id = R.id.badgeList;
      // findChildViewById searches view's children, not view, and yields null when view is not a
      // ViewGroup, in which case this first lookup already fails. The result is cast at
      // assignment, so a mismatched XML class throws ClassCastException.
      ArtisanMultipleBadgesItemView badgeList = ViewBindings.findChildViewById(view, id);
      if (badgeList == null) {
        break missingId;
      }

      // Example: if the layout has badgeList but lacks badgeTextView, the first check passes, this
      // one breaks with id at R.id.badgeTextView, and the remaining ten lookups are skipped.
      id = R.id.badgeTextView;
      TextView badgeTextView = ViewBindings.findChildViewById(view, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(view, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.deliveryOptionsConstraintLayout;
      ConstraintLayout deliveryOptionsLayout = ViewBindings.findChildViewById(view, id);
      if (deliveryOptionsLayout == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(view, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.ggDeliveryOptionDashboardView;
      ShopItemDeliveryView ggDeliveryOptionView = ViewBindings.findChildViewById(view, id);
      if (ggDeliveryOptionView == null) {
        break missingId;
      }

      id = R.id.imageView;
      GARoundedImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(view, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      ImageView overlayView = ViewBindings.findChildViewById(view, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.ratingContainerCardView;
      GAShopRateView ratingContainerView = ViewBindings.findChildViewById(view, id);
      if (ratingContainerView == null) {
        break missingId;
      }

      id = R.id.rgDeliveryOptionDashboardView;
      ShopItemDeliveryView rgDeliveryOptionView = ViewBindings.findChildViewById(view, id);
      if (rgDeliveryOptionView == null) {
        break missingId;
      }

      id = R.id.shopItemDiscountedProductView;
      ShopItemDiscountedProductView shopItemDiscountedProductView = ViewBindings.findChildViewById(view, id);
      if (shopItemDiscountedProductView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new LayoutShopListItemBinding(view, badgeList, badgeTextView, clickableFrameLayout,
          deliveryOptionsLayout, favoriteImageView, ggDeliveryOptionView, imageView, nameTextView,
          overlayView, ratingContainerView, rgDeliveryOptionView, shopItemDiscountedProductView);
    }
    // Turns id into its package:id/entry resource name for the message; an ID that cannot be
    // resolved throws Resources.NotFoundException instead.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent and binds parent. If parent already holds views with these IDs,
    // the one under the earliest child is found first.
    inflater.inflate(R.layout.layout_shop_list_item, parent);
    return bind(parent);
  }
}
