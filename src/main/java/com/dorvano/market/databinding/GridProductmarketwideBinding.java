/*
 * Binds the grid_productmarketwide layout to typed fields. inflate creates the view tree and calls
 * bind, which finds every required child by ID, casts the root to GAProductView and passes the
 * views to the constructor, or throws a NullPointerException naming the first ID it could not
 * find. Six children are exposed under two fields holding the same object, a plain name and a
 * gridproduct-prefixed name. The badges, discount info, info text and old price have only the
 * prefixed field, and this layout needs no Flow helper.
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
import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.market.R;
import com.dorvano.market.ui.customview.MarketProductButtonLayout;
import com.zaltario.view.GADrawBorderView;

public final class GridProductmarketwideBinding implements ViewBinding {
  /**
   * Root of the inflated layout; when built by bind it is the same object as productView.
   */
  @NonNull
  public final GAProductView rootView;

  /**
   * The badge views here have only a prefixed field, so code that uses badgeBottomLeftImageView on
   * the grid_productmarket binding must use this name instead.
   */
  @NonNull
  public final ImageView gridproductBadgeBottomLeftImageView;

  @NonNull
  public final ImageView gridproductBadgeBottomRightImageView;

  @NonNull
  public final ImageView gridproductBadgeTopLeftImageView;

  @NonNull
  public final TextView gridproductDiscountBadgeInfo;

  /**
   * Holds the same ImageView as gridproductFavoriteImageView; the constructor assigns one argument
   * to both.
   */
  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final ImageView gridproductFavoriteImageView;

  @NonNull
  public final MarketProductButtonLayout productButtonLayout;

  @NonNull
  public final MarketProductButtonLayout gridproductGAProductButtonLayout;

  /**
   * Single field with no prefixed twin, as with sponsoredTextView and textLink.
   */
  @NonNull
  public final GADrawBorderView drawBorderView;

  @NonNull
  public final TextView gridproductInfoTextView;

  /**
   * Same object as gridproductNameTextView, both filled from the lookup of
   * gridproduct_nameTextView.
   */
  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView gridproductNameTextView;

  /**
   * Only the prefixed name exists for the old-price view in this binding.
   */
  @NonNull
  public final GaStrikeThroughTextView gridproductOldPriceTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView gridproductPriceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final ImageView gridproductProductImageView;

  /**
   * Not a child view: bind sets it to the root cast to GAProductView.
   */
  @NonNull
  public final GAProductView productView;

  @NonNull
  public final TextView sponsoredTextView;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView unitPriceTextView;

  @NonNull
  public final TextView gridproductUnitPriceTextView;

  /**
   * Its 17 arguments fill 23 fields: six arguments go into both a plain and a prefixed field, and
   * the rest go into one field each.
   */
  public GridProductmarketwideBinding(@NonNull GAProductView rootView,
      @NonNull ImageView gridproductBadgeBottomLeftImageView, @NonNull ImageView gridproductBadgeBottomRightImageView,
      @NonNull ImageView gridproductBadgeTopLeftImageView, @NonNull TextView gridproductDiscountBadgeInfo,
      @NonNull ImageView favoriteImageView, @NonNull MarketProductButtonLayout productButtonLayout,
      @NonNull GADrawBorderView drawBorderView, @NonNull TextView gridproductInfoTextView,
      @NonNull TextView nameTextView, @NonNull GaStrikeThroughTextView gridproductOldPriceTextView,
      @NonNull TextView priceTextView, @NonNull ImageView productImageView,
      @NonNull GAProductView productView, @NonNull TextView sponsoredTextView,
      @NonNull TextView textLink, @NonNull TextView unitPriceTextView) {
    this.rootView = rootView;
    this.gridproductBadgeBottomLeftImageView = gridproductBadgeBottomLeftImageView;
    this.gridproductBadgeBottomRightImageView = gridproductBadgeBottomRightImageView;
    this.gridproductBadgeTopLeftImageView = gridproductBadgeTopLeftImageView;
    this.gridproductDiscountBadgeInfo = gridproductDiscountBadgeInfo;
    this.favoriteImageView = favoriteImageView;
    // Each pair is assigned from the same parameter, and the fields are final, so the two names
    // stay bound to one view.
    this.gridproductFavoriteImageView = favoriteImageView;
    this.productButtonLayout = productButtonLayout;
    this.gridproductGAProductButtonLayout = productButtonLayout;
    this.drawBorderView = drawBorderView;
    this.gridproductInfoTextView = gridproductInfoTextView;
    this.nameTextView = nameTextView;
    this.gridproductNameTextView = nameTextView;
    this.gridproductOldPriceTextView = gridproductOldPriceTextView;
    this.priceTextView = priceTextView;
    this.gridproductPriceTextView = priceTextView;
    this.productImageView = productImageView;
    this.gridproductProductImageView = productImageView;
    this.productView = productView;
    this.sponsoredTextView = sponsoredTextView;
    this.textLink = textLink;
    this.unitPriceTextView = unitPriceTextView;
    this.gridproductUnitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public GAProductView getRoot() {
    // Returns the root typed as GAProductView, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static GridProductmarketwideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProductmarketwideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; with attach false the inflated root is returned, and
    // it is attached by hand below so bind always works on that root.
    View root = inflater.inflate(R.layout.grid_productmarketwide, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout; rootView must be a GAProductView containing all
   * fifteen required child IDs, or an exception is thrown.
   */
  @NonNull
  public static GridProductmarketwideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks from this labelled block to the throw after it, and id then holds the
    // ID that was not found.
    missingId: {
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

      id = R.id.gridproduct_discount_badge_info;
      TextView gridproductDiscountBadgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (gridproductDiscountBadgeInfo == null) {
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
      TextView gridproductInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductInfoTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_oldPriceTextView;
      GaStrikeThroughTextView gridproductOldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductOldPriceTextView == null) {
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

      // The cast runs after twelve lookups succeed. A root of another type therefore throws
      // ClassCastException here rather than the missing-view message.
      GAProductView productView = (GAProductView) rootView;

      id = R.id.gridproduct_sponsoredTextView;
      TextView sponsoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_textlink;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      // This is the final lookup; with no price_flow to find, a layout with all fifteen child IDs
      // binds successfully.
      id = R.id.gridproduct_unitPriceTextView;
      TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // The root is cast again and passed next to productView, so both arguments are one object.
      return new GridProductmarketwideBinding((GAProductView) rootView, gridproductBadgeBottomLeftImageView,
          gridproductBadgeBottomRightImageView, gridproductBadgeTopLeftImageView, gridproductDiscountBadgeInfo, favoriteImageView,
          productButtonLayout, drawBorderView, gridproductInfoTextView, nameTextView, gridproductOldPriceTextView,
          priceTextView, productImageView, productView, sponsoredTextView, textLink,
          unitPriceTextView);
    }
    // Example: if gridproduct_textlink is absent, the first thirteen lookups pass and the
    // fourteenth breaks out. getResourceName then turns the stored id into a
    // package:id/gridproduct_textlink string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it returns a filled binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
