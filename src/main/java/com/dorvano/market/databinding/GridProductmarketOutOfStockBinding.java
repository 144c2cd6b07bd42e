/*
 * Maps the grid_productmarket_out_of_stock layout to typed view references, in the same way as the
 * in-stock item binding. bind looks up fifteen children in a fixed order and stores them through
 * the constructor; the root must be a GAProductView, and it is held as both rootView and
 * productView. Compared with the in-stock binding, this one requires back_soon_textView and an
 * OverlayView. It does not look up a discount badge, sponsored text or text link. A missing view
 * stops binding with a NullPointerException naming its resource.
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

/**
 * All references are final and fixed at construction, so one binding serves one inflated view
 * tree.
 */
public final class GridProductmarketOutOfStockBinding implements ViewBinding {
  @NonNull
  public final GAProductView rootView;

  /**
   * Found under back_soon_textView, an ID without the gridproduct_ prefix. It is the first view
   * bind checks, so it is the one reported when several are absent.
   */
  @NonNull
  public final TextView backSoonTextView;

  @NonNull
  public final ImageView badgeBottomLeftImageView;

  @NonNull
  public final ImageView badgeBottomRightImageView;

  @NonNull
  public final ImageView badgeTopLeftImageView;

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
  public final GaStrikeThroughTextView oldPriceTextView;

  /**
   * The OverlayView child under gridproduct_overlayView; this binding requires it and the in-stock
   * grid binding does not.
   */
  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  /**
   * Same object as rootView, because bind casts the root once and passes it as both arguments.
   */
  @NonNull
  public final GAProductView productView;

  @NonNull
  public final TextView unitPriceTextView;

  @NonNull
  public final Flow priceFlow;

  /**
   * Stores the references as given, with no checks; bind finds every view before calling this.
   */
  public GridProductmarketOutOfStockBinding(@NonNull GAProductView rootView,
      @NonNull TextView backSoonTextView, @NonNull ImageView badgeBottomLeftImageView,
      @NonNull ImageView badgeBottomRightImageView, @NonNull ImageView badgeTopLeftImageView,
      @NonNull ImageView favoriteImageView, @NonNull MarketProductButtonLayout productButtonLayout,
      @NonNull GADrawBorderView drawBorderView, @NonNull TextView infoTextView,
      @NonNull TextView nameTextView, @NonNull GaStrikeThroughTextView oldPriceTextView,
      @NonNull OverlayView overlayView, @NonNull TextView priceTextView,
      @NonNull ImageView productImageView, @NonNull GAProductView productView,
      @NonNull TextView unitPriceTextView, @NonNull Flow priceFlow) {
    this.rootView = rootView;
    this.backSoonTextView = backSoonTextView;
    this.badgeBottomLeftImageView = badgeBottomLeftImageView;
    this.badgeBottomRightImageView = badgeBottomRightImageView;
    this.badgeTopLeftImageView = badgeTopLeftImageView;
    this.favoriteImageView = favoriteImageView;
    this.productButtonLayout = productButtonLayout;
    this.drawBorderView = drawBorderView;
    this.infoTextView = infoTextView;
    this.nameTextView = nameTextView;
    this.oldPriceTextView = oldPriceTextView;
    this.overlayView = overlayView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productView = productView;
    this.unitPriceTextView = unitPriceTextView;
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
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProductmarketOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that, when attachToParent is true, the parent is added to separately.
    // That way bind receives the layout root, not the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.grid_productmarket_out_of_stock, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridProductmarketOutOfStockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of the labeled block, leaving id set to the ID that failed. For
    // example, if every view up to oldPriceTextView is found but gridproduct_overlayView is
    // absent, id holds that ID at the throw below.
    missingId: {
      id = R.id.back_soon_textView;
      TextView backSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (backSoonTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeBottomLeftImageView;
      ImageView badgeBottomLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottomLeftImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeBottomRightImageView;
      ImageView badgeBottomRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottomRightImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeTopLeftImageView;
      ImageView badgeTopLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTopLeftImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_favoriteImageView;
      ImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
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
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_oldPriceTextView;
      GaStrikeThroughTextView oldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.gridproduct_priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      // The first point where the root's type is checked. A root that is not a GAProductView
      // throws ClassCastException, but only after the thirteen lookups above pass.
      GAProductView productView = (GAProductView) rootView;

      id = R.id.gridproduct_unitPriceTextView;
      TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // The last of the fifteen lookups; unitPrice and price_flow are the two checked after the
      // root cast.
      id = R.id.price_flow;
      Flow priceFlow = ViewBindings.findChildViewById(rootView, id);
      if (priceFlow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the binding is complete.
      return new GridProductmarketOutOfStockBinding((GAProductView) rootView, backSoonTextView,
          badgeBottomLeftImageView, badgeBottomRightImageView, badgeTopLeftImageView,
          favoriteImageView, productButtonLayout, drawBorderView, infoTextView, nameTextView,
          oldPriceTextView, overlayView, priceTextView, productImageView, productView,
          unitPriceTextView, priceFlow);
    }
    // Turns the failed ID into its package:type/name form. getResourceName throws
    // Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
