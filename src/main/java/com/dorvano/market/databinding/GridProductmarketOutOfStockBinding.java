/*
 * Binds the grid_productmarket_out_of_stock layout to typed fields. inflate builds the view tree
 * and calls bind, which finds each required child by ID in a fixed order, casts the root to
 * GAProductView and passes all views to the constructor. The first child that cannot be found ends
 * the search with a NullPointerException naming its ID. Each child has a single field here, and
 * the layout must contain an OverlayView and a back-soon TextView among its children.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GAProductView;
import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.market.R;
import com.dorvano.market.ui.customview.MarketProductButtonLayout;
import com.zaltario.view.GADrawBorderView;
import com.zaltario.view.OverlayView;

public final class GridProductmarketOutOfStockBinding implements ViewBinding {
  /**
   * Root of the inflated layout; when built by bind it is the same object as productView.
   */
  @NonNull
  public final GAProductView rootView;

  /**
   * Looked up first, under back_soon_textView, an ID without the gridproduct_ prefix that most
   * other children use.
   */
  @NonNull
  public final TextView backSoonTextView;

  @NonNull
  public final ImageView gridproductBadgeBottomLeftImageView;

  @NonNull
  public final ImageView gridproductBadgeBottomRightImageView;

  @NonNull
  public final ImageView gridproductBadgeTopLeftImageView;

  @NonNull
  public final ImageView gridproductFavoriteImageView;

  /**
   * The field name has no gridproduct prefix, though its ID is gridproduct_GAProductButtonLayout;
   * the same holds for drawBorderView and overlayView.
   */
  @NonNull
  public final MarketProductButtonLayout productButtonLayout;

  @NonNull
  public final GADrawBorderView drawBorderView;

  @NonNull
  public final TextView gridproductInfoTextView;

  @NonNull
  public final TextView gridproductNameTextView;

  @NonNull
  public final GaStrikeThroughTextView gridproductOldPriceTextView;

  /**
   * Required like every other child: a layout without gridproduct_overlayView makes bind throw
   * rather than leave this field empty.
   */
  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final TextView gridproductPriceTextView;

  @NonNull
  public final ImageView gridproductProductImageView;

  /**
   * Not a child view: bind sets it to the root cast to GAProductView.
   */
  @NonNull
  public final GAProductView productView;

  @NonNull
  public final TextView gridproductUnitPriceTextView;

  /**
   * Found under R.id.price_flow, the second ID here, with back_soon_textView, that lacks the
   * gridproduct_ prefix.
   */
  @NonNull
  public final Flow priceFlow;

  /**
   * Stores each of its 17 arguments in exactly one field. When called from bind, rootView and
   * productView receive the same object.
   */
  public GridProductmarketOutOfStockBinding(@NonNull GAProductView rootView,
      @NonNull TextView backSoonTextView, @NonNull ImageView gridproductBadgeBottomLeftImageView,
      @NonNull ImageView gridproductBadgeBottomRightImageView, @NonNull ImageView gridproductBadgeTopLeftImageView,
      @NonNull ImageView gridproductFavoriteImageView, @NonNull MarketProductButtonLayout productButtonLayout,
      @NonNull GADrawBorderView drawBorderView, @NonNull TextView gridproductInfoTextView,
      @NonNull TextView gridproductNameTextView, @NonNull GaStrikeThroughTextView gridproductOldPriceTextView,
      @NonNull OverlayView overlayView, @NonNull TextView gridproductPriceTextView,
      @NonNull ImageView gridproductProductImageView, @NonNull GAProductView productView,
      @NonNull TextView gridproductUnitPriceTextView, @NonNull Flow priceFlow) {
    this.rootView = rootView;
    this.backSoonTextView = backSoonTextView;
    this.gridproductBadgeBottomLeftImageView = gridproductBadgeBottomLeftImageView;
    this.gridproductBadgeBottomRightImageView = gridproductBadgeBottomRightImageView;
    this.gridproductBadgeTopLeftImageView = gridproductBadgeTopLeftImageView;
    this.gridproductFavoriteImageView = gridproductFavoriteImageView;
    this.productButtonLayout = productButtonLayout;
    this.drawBorderView = drawBorderView;
    this.gridproductInfoTextView = gridproductInfoTextView;
    this.gridproductNameTextView = gridproductNameTextView;
    this.gridproductOldPriceTextView = gridproductOldPriceTextView;
    this.overlayView = overlayView;
    this.gridproductPriceTextView = gridproductPriceTextView;
    this.gridproductProductImageView = gridproductProductImageView;
    this.productView = productView;
    this.gridproductUnitPriceTextView = gridproductUnitPriceTextView;
    this.priceFlow = priceFlow;
  }

  @Override
  @NonNull
  public GAProductView getRoot() {
    // Returns the root typed as GAProductView, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static GridProductmarketOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have no container to be read against, so
    // sizing falls to whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProductmarketOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; passing false keeps the inflated root as the
    // return value, so bind gets that root whether or not it is attached below.
    View root = inflater.inflate(R.layout.grid_productmarket_out_of_stock, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree built from this layout by any means; rootView must be a GAProductView
   * holding all required IDs, or an exception is thrown.
   */
  @NonNull
  public static GridProductmarketOutOfStockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block to the throw after it, with id left at the
    // ID that was not found.
    missingId: {
      // Lookups run in the order shown, so when several children are missing only the earliest of
      // them is reported.
      id = R.id.back_soon_textView;
      TextView backSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (backSoonTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeBottomLeftImageView;
      ImageView gridproductBadgeBottomLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductBadgeBottomLeftImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeBottomRightImageView;
      ImageView gridproductBadgeBottomRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductBadgeBottomRightImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeTopLeftImageView;
      ImageView gridproductBadgeTopLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductBadgeTopLeftImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_favoriteImageView;
      ImageView gridproductFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductFavoriteImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_GAProductButtonLayout;
      MarketProductButtonLayout productButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (productButtonLayout == null) {
        break missingId;
      }

      id = R.id.gridproduct_gaDrawBorderView;
      GADrawBorderView drawBorderView = ViewBindings.findChildViewById(rootView, id);
      if (drawBorderView == null) {
        break missingId;
      }

      id = R.id.gridproduct_infoTextView;
      TextView gridproductInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductInfoTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_nameTextView;
      TextView gridproductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductNameTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_oldPriceTextView;
      GaStrikeThroughTextView gridproductOldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductOldPriceTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.gridproduct_priceTextView;
      TextView gridproductPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductPriceTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_productImageView;
      ImageView gridproductProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductProductImageView == null) {
        break missingId;
      }

      // The cast happens after thirteen lookups succeed. A root of another type therefore fails
      // here with ClassCastException, not with the missing-view message.
      GAProductView productView = (GAProductView) rootView;

      id = R.id.gridproduct_unitPriceTextView;
      TextView gridproductUnitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductUnitPriceTextView == null) {
        break missingId;
      }

      // Final lookup: a layout missing only price_flow passes every earlier check before failing
      // here.
      id = R.id.price_flow;
      Flow priceFlow = ViewBindings.findChildViewById(rootView, id);
      if (priceFlow == null) {
        break missingId;
      }

      // The root is cast once more and passed next to productView, so both arguments refer to one
      // object.
      return new GridProductmarketOutOfStockBinding((GAProductView) rootView, backSoonTextView,
          gridproductBadgeBottomLeftImageView, gridproductBadgeBottomRightImageView, gridproductBadgeTopLeftImageView,
          gridproductFavoriteImageView, productButtonLayout, drawBorderView, gridproductInfoTextView, gridproductNameTextView,
          gridproductOldPriceTextView, overlayView, gridproductPriceTextView, gridproductProductImageView, productView,
          gridproductUnitPriceTextView, priceFlow);
    }
    // Example: if gridproduct_overlayView is absent, the first ten lookups pass and the eleventh
    // breaks out. getResourceName turns the stored id into a package:id/gridproduct_overlayView
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it returns a filled binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
