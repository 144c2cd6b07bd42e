/*
 * Binds the grid_productmarket layout to typed fields, so callers can reach its child views
 * without looking each one up again. The two inflate methods build the view tree and pass it to
 * bind. bind finds every required child by ID, casts the root to GAProductView and hands all of
 * them to the constructor. If a child is missing, it throws a NullPointerException that names that
 * ID. Most children are stored twice, under a plain name and a gridproduct-prefixed name, and both
 * fields hold the same object, as do rootView and productView.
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

public final class GridProductmarketBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; when built by bind it is the same
   * object as productView, since bind passes the one root for both.
   */
  @NonNull
  public final GAProductView rootView;

  /**
   * Holds the same ImageView as gridproductBadgeBottomLeftImageView, because the constructor
   * stores one argument in both fields, so a change made through either name affects the one view.
   */
  @NonNull
  public final ImageView badgeBottomLeftImageView;

  @NonNull
  public final ImageView gridproductBadgeBottomLeftImageView;

  @NonNull
  public final ImageView badgeBottomRightImageView;

  @NonNull
  public final ImageView gridproductBadgeBottomRightImageView;

  @NonNull
  public final ImageView badgeTopLeftImageView;

  @NonNull
  public final ImageView gridproductBadgeTopLeftImageView;

  @NonNull
  public final TextView discountBadgeInfo;

  @NonNull
  public final TextView gridproductDiscountBadgeInfo;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final ImageView gridproductFavoriteImageView;

  /**
   * Also reachable as gridproductGAProductButtonLayout; both fields hold the
   * MarketProductButtonLayout found under R.id.gridproduct_GAProductButtonLayout.
   */
  @NonNull
  public final MarketProductButtonLayout productButtonLayout;

  @NonNull
  public final MarketProductButtonLayout gridproductGAProductButtonLayout;

  /**
   * Unlike most children, the border view has only this one field and no gridproduct-prefixed
   * twin.
   */
  @NonNull
  public final GADrawBorderView drawBorderView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView gridproductInfoTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView gridproductNameTextView;

  @NonNull
  public final GaStrikeThroughTextView oldPriceTextView;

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
   * Not a child view: bind fills it with the root cast to GAProductView, so it is identical to
   * rootView.
   */
  @NonNull
  public final GAProductView productView;

  @NonNull
  public final TextView sponsoredTextView;

  @NonNull
  public final TextView gridproductSponsoredTextView;

  /**
   * Stored under a single field only, like drawBorderView and priceFlow.
   */
  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView unitPriceTextView;

  @NonNull
  public final TextView gridproductUnitPriceTextView;

  /**
   * Found under R.id.price_flow, an ID without the gridproduct_ prefix that every other child here
   * uses.
   */
  @NonNull
  public final Flow priceFlow;

  /**
   * Takes one argument per view and copies most of them into two fields, so the 31 fields refer to
   * the 18 arguments. bind checks that every argument is non-null before calling this.
   */
  public GridProductmarketBinding(@NonNull GAProductView rootView,
      @NonNull ImageView badgeBottomLeftImageView, @NonNull ImageView badgeBottomRightImageView,
      @NonNull ImageView badgeTopLeftImageView, @NonNull TextView discountBadgeInfo,
      @NonNull ImageView favoriteImageView, @NonNull MarketProductButtonLayout productButtonLayout,
      @NonNull GADrawBorderView drawBorderView, @NonNull TextView infoTextView,
      @NonNull TextView nameTextView, @NonNull GaStrikeThroughTextView oldPriceTextView,
      @NonNull TextView priceTextView, @NonNull ImageView productImageView,
      @NonNull GAProductView productView, @NonNull TextView sponsoredTextView,
      @NonNull TextView textLink, @NonNull TextView unitPriceTextView, @NonNull Flow priceFlow) {
    this.rootView = rootView;
    this.badgeBottomLeftImageView = badgeBottomLeftImageView;
    // Each prefixed field is assigned the same argument as the plain field above it, and both are
    // final, so a pair can never point at different views.
    this.gridproductBadgeBottomLeftImageView = badgeBottomLeftImageView;
    this.badgeBottomRightImageView = badgeBottomRightImageView;
    this.gridproductBadgeBottomRightImageView = badgeBottomRightImageView;
    this.badgeTopLeftImageView = badgeTopLeftImageView;
    this.gridproductBadgeTopLeftImageView = badgeTopLeftImageView;
    this.discountBadgeInfo = discountBadgeInfo;
    this.gridproductDiscountBadgeInfo = discountBadgeInfo;
    this.favoriteImageView = favoriteImageView;
    this.gridproductFavoriteImageView = favoriteImageView;
    this.productButtonLayout = productButtonLayout;
    this.gridproductGAProductButtonLayout = productButtonLayout;
    this.drawBorderView = drawBorderView;
    this.infoTextView = infoTextView;
    this.gridproductInfoTextView = infoTextView;
    this.nameTextView = nameTextView;
    this.gridproductNameTextView = nameTextView;
    this.oldPriceTextView = oldPriceTextView;
    this.gridproductOldPriceTextView = oldPriceTextView;
    this.priceTextView = priceTextView;
    this.gridproductPriceTextView = priceTextView;
    this.productImageView = productImageView;
    this.gridproductProductImageView = productImageView;
    // productView arrives as its own parameter, but bind passes the root here as well.
    this.productView = productView;
    this.sponsoredTextView = sponsoredTextView;
    this.gridproductSponsoredTextView = sponsoredTextView;
    this.textLink = textLink;
    this.unitPriceTextView = unitPriceTextView;
    this.gridproductUnitPriceTextView = unitPriceTextView;
    this.priceFlow = priceFlow;
  }

  @Override
  @NonNull
  public GAProductView getRoot() {
    // Returns the root typed as GAProductView rather than plain View, so callers get the custom
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static GridProductmarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the layout
    // root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProductmarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only to build
    // LayoutParams and returns the inflated root itself; attaching is done by hand below, so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.grid_productmarket, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one from inflate. rootView must be a
   * GAProductView and must contain every ID listed below, or bind throws.
   */
  @NonNull
  public static GridProductmarketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labelled block straight to the throw below, skipping
    // the return. id still holds the ID tried last, which is the missing one.
    missingId: {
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

      id = R.id.gridproduct_discount_badge_info;
      TextView discountBadgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeInfo == null) {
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

      // The root is cast only after twelve child lookups succeed. So a layout missing a child
      // reports that ID first, while a root that is not a GAProductView fails here with
      // ClassCastException instead of the missing-view message.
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

      id = R.id.gridproduct_unitPriceTextView;
      TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // This is the last lookup, so a layout lacking the Flow helper fails only after every other
      // child was found.
      id = R.id.price_flow;
      Flow priceFlow = ViewBindings.findChildViewById(rootView, id);
      if (priceFlow == null) {
        break missingId;
      }

      // The root is cast again and passed alongside productView, so those two constructor
      // arguments are the same object.
      return new GridProductmarketBinding((GAProductView) rootView, badgeBottomLeftImageView,
          badgeBottomRightImageView, badgeTopLeftImageView, discountBadgeInfo, favoriteImageView,
          productButtonLayout, drawBorderView, infoTextView, nameTextView, oldPriceTextView,
          priceTextView, productImageView, productView, sponsoredTextView, textLink,
          unitPriceTextView, priceFlow);
    }
    // Example: if gridproduct_nameTextView is absent, the first eight lookups pass and the ninth
    // breaks out with id still set to that ID. getResourceName then turns it into a
    // package:id/gridproduct_nameTextView string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind and both inflate methods either return a
    // fully filled binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
