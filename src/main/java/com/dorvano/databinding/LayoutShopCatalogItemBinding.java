/*
 * Inflates the shop catalog item layout straight into a caller-supplied parent and gathers twelve
 * of its child views into final fields, keeping the parent itself as rootView. inflate adds the
 * layout's views to the parent and then hands the parent to bind. bind looks up each child by
 * resource ID in a fixed order and builds the binding only when every lookup succeeds. The first
 * ID that finds nothing is turned into its resource name and thrown inside a NullPointerException,
 * so bind never returns a binding with a missing view.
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

public final class LayoutShopCatalogItemBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind, rather than a view created
   * from this layout, so it may also contain unrelated siblings.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ArtisanMultipleBadgesItemView badgeView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final TextView closedTextView;

  /**
   * Some field names differ from their layout IDs: this one is found under
   * deliveryOptionsConstraintLayout, ggDeliveryOptionView under ggDeliveryOptionDashboardView and
   * ratingContainerView under ratingContainerCardView. Renaming an ID means changing the matching
   * line in bind.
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

  public LayoutShopCatalogItemBinding(@NonNull View rootView,
      @NonNull ArtisanMultipleBadgesItemView badgeView,
      @NonNull FrameLayout clickableFrameLayout, @NonNull TextView closedTextView,
      @NonNull ConstraintLayout deliveryOptionsLayout, @NonNull ImageView favoriteImageView,
      @NonNull ShopItemDeliveryView ggDeliveryOptionView, @NonNull GARoundedImageView imageView,
      @NonNull TextView nameTextView, @NonNull ImageView overlayView,
      @NonNull GAShopRateView ratingContainerView,
      @NonNull ShopItemDeliveryView rgDeliveryOptionView,
      @NonNull ShopItemDiscountedProductView shopItemDiscountedProductView) {
    // Stores the references as given; nothing checks them or that they sit under rootView, so only
    // bind guarantees a complete binding.
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.closedTextView = closedTextView;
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
  public static LayoutShopCatalogItemBinding bind(@NonNull View view) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step writes id before its lookup, and a null result breaks out and skips the rest, so
    // only the first missing ID in this order is reported. Example: if the layout lacks
    // nameTextView, the seven earlier lookups pass, id is left at R.id.nameTextView and the
    // exception names it.
    missingId: {
      id = R.id.badgeView;
      // findChildViewById searches the children of view, not view itself, and returns null when
      // view is not a ViewGroup; its generic result is cast at this assignment, so an XML element
      // of another class throws ClassCastException.
      ArtisanMultipleBadgesItemView badgeView = ViewBindings.findChildViewById(view, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(view, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.closedTextView;
      TextView closedTextView = ViewBindings.findChildViewById(view, id);
      if (closedTextView == null) {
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

      // Reached only when all twelve lookups returned non-null.
      return new LayoutShopCatalogItemBinding(view, badgeView, clickableFrameLayout, closedTextView,
          deliveryOptionsLayout, favoriteImageView, ggDeliveryOptionView, imageView, nameTextView,
          overlayView, ratingContainerView, rgDeliveryOptionView, shopItemDiscountedProductView);
    }
    // getResourceName yields a string of the form package:id/entry; an ID it cannot resolve throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutShopCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, inflate attaches the layout's views to parent; the return
    // value is unused and bind searches parent, so a same-ID view already under parent can be
    // found first.
    inflater.inflate(R.layout.layout_shop_catalog_item, parent);
    return bind(parent);
  }
}
