/*
 * Binds the views of the grid_product_market_out_of_promo_stock layout to typed final fields, so
 * callers reach each child without doing their own id lookups. Both inflate overloads end in bind,
 * which finds eleven children by id, casts the root to GAProductView and passes everything to the
 * constructor. A caller gets either a fully filled instance or an exception, never a partly filled
 * one. The instance holds no other state, so its references stay tied to the view tree it was
 * bound to.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GAProductView;
import com.dorvano.market.R;
import com.dorvano.market.ui.customview.MarketProductButtonLayout;
import com.zaltario.view.GADrawBorderView;

/**
 * Each field is set once in the constructor and never reassigned, so a reference stays valid for
 * as long as this binding is kept.
 */
public final class GridProductMarketOutOfPromoStockBinding implements ViewBinding {
  @NonNull
  public final GAProductView rootProductView;

  @NonNull
  public final TextView backSoonTextView;

  @NonNull
  public final ImageView gridproductBadgeBottomLeftImageView;

  @NonNull
  public final ImageView gridproductBadgeBottomRightImageView;

  @NonNull
  public final ImageView gridproductBadgeTopLeftImageView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final MarketProductButtonLayout productButtonLayout;

  @NonNull
  public final GADrawBorderView drawBorderView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView gridproductProductImageView;

  /**
   * This is the same object as rootProductView, because bind passes the cast root view for both
   * parameters, so changes made through either field land on one view.
   */
  @NonNull
  public final GAProductView productView;

  @NonNull
  public final TextView sponsoredTextView;

  public GridProductMarketOutOfPromoStockBinding(@NonNull GAProductView rootView,
      @NonNull TextView backSoonTextView, @NonNull ImageView gridproductBadgeBottomLeftImageView,
      @NonNull ImageView gridproductBadgeBottomRightImageView, @NonNull ImageView gridproductBadgeTopLeftImageView,
      @NonNull ImageView favoriteImageView, @NonNull MarketProductButtonLayout productButtonLayout,
      @NonNull GADrawBorderView drawBorderView, @NonNull TextView infoTextView,
      @NonNull TextView nameTextView, @NonNull ImageView gridproductProductImageView,
      @NonNull GAProductView productView, @NonNull TextView sponsoredTextView) {
    this.rootProductView = rootView;
    this.backSoonTextView = backSoonTextView;
    this.gridproductBadgeBottomLeftImageView = gridproductBadgeBottomLeftImageView;
    this.gridproductBadgeBottomRightImageView = gridproductBadgeBottomRightImageView;
    this.gridproductBadgeTopLeftImageView = gridproductBadgeTopLeftImageView;
    this.favoriteImageView = favoriteImageView;
    this.productButtonLayout = productButtonLayout;
    this.drawBorderView = drawBorderView;
    this.infoTextView = infoTextView;
    this.nameTextView = nameTextView;
    this.gridproductProductImageView = gridproductProductImageView;
    this.productView = productView;
    this.sponsoredTextView = sponsoredTextView;
  }

  @Override
  @NonNull
  public GAProductView getRoot() {
    // Returns the top view of the layout, the same object that was inflated or handed to bind.
    return rootProductView;
  }

  @NonNull
  public static GridProductMarketOutOfPromoStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the LayoutInflater does not turn the root's layout attributes into
    // layout params until a container later attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProductMarketOutOfPromoStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which bind needs,
    // while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.grid_product_market_out_of_promo_stock, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already inflated tree, such as a recycled item view; rootView must be a
   * GAProductView and must contain every id looked up below.
   */
  @NonNull
  public static GridProductMarketOutOfPromoStockBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, while id
    // keeps the last id that was tried.
    missingId: {
      id = R.id.back_soon_textView;
      TextView backSoonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backSoonTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeBottomLeftImageView;
      ImageView gridproductBadgeBottomLeftImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gridproductBadgeBottomLeftImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeBottomRightImageView;
      ImageView gridproductBadgeBottomRightImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gridproductBadgeBottomRightImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeTopLeftImageView;
      ImageView gridproductBadgeTopLeftImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gridproductBadgeTopLeftImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_favoriteImageView;
      ImageView favoriteImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_GAProductButtonLayout;
      MarketProductButtonLayout productButtonLayout = (MarketProductButtonLayout) ViewBindings.findChildViewById(rootView, id);
      if (productButtonLayout == null) {
        break missingId;
      }

      id = R.id.gridproduct_gaDrawBorderView;
      GADrawBorderView drawBorderView = (GADrawBorderView) ViewBindings.findChildViewById(rootView, id);
      if (drawBorderView == null) {
        break missingId;
      }

      id = R.id.gridproduct_infoTextView;
      TextView infoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_nameTextView;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_productImageView;
      ImageView gridproductProductImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gridproductProductImageView == null) {
        break missingId;
      }

      // This casts the root itself rather than looking up a child, so a root of another type fails
      // here with ClassCastException before sponsoredTextView is searched.
      GAProductView productView = (GAProductView) rootView;

      id = R.id.gridproduct_sponsoredTextView;
      TextView sponsoredTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new GridProductMarketOutOfPromoStockBinding((GAProductView) rootView, backSoonTextView,
          gridproductBadgeBottomLeftImageView, gridproductBadgeBottomRightImageView, gridproductBadgeTopLeftImageView,
          favoriteImageView, productButtonLayout, drawBorderView, infoTextView, nameTextView,
          gridproductProductImageView, productView, sponsoredTextView);
    }
    // For example, if every view up to gridproduct_infoTextView is found but that one is missing,
    // id still holds R.id.gridproduct_infoTextView and the message ends with its full
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
