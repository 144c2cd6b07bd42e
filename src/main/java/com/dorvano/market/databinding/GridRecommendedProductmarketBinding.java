/*
 * Gives callers typed references to every view of the recommended-product grid cell, so they can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and end in bind,
 * and bind can also be handed an already inflated root. bind looks up each required child by id in
 * a fixed order, casts the root to GAProductView, and builds the holder. If any child is absent it
 * throws instead of returning a partial holder. All fields are final and set once in the
 * constructor, so the holder reflects the tree as it was when bound.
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

public final class GridRecommendedProductmarketBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as productView, because bind passes the one cast root
   * for both parameters.
   */
  @NonNull
  public final GAProductView rootView;

  @NonNull
  public final ImageView badgeBottomLeftImageView;

  @NonNull
  public final ImageView badgeBottomRightImageView;

  @NonNull
  public final ImageView badgeTopLeftImageView;

  @NonNull
  public final ImageView badgeTopRightImageView;

  @NonNull
  public final TextView discountBadgeInfoTextView;

  @NonNull
  public final GADrawBorderView drawBorderView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final GaStrikeThroughTextView oldPriceTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final MarketProductButtonLayout productButtonLayout;

  @NonNull
  public final GAProductView productView;

  @NonNull
  public final Flow priceFlow;

  @NonNull
  public final TextView unitPriceTextView;

  /**
   * Arguments are positional and follow this parameter order, not the field order above. Six
   * parameters are ImageView and five are TextView, so a swapped pair in a call still compiles and
   * silently binds the wrong views.
   */
  public GridRecommendedProductmarketBinding(@NonNull GAProductView rootView,
      @NonNull ImageView badgeBottomLeftImageView, @NonNull ImageView badgeBottomRightImageView,
      @NonNull ImageView badgeTopLeftImageView, @NonNull ImageView badgeTopRightImageView,
      @NonNull TextView discountBadgeInfoTextView, @NonNull ImageView favoriteImageView,
      @NonNull MarketProductButtonLayout productButtonLayout,
      @NonNull GADrawBorderView drawBorderView, @NonNull TextView infoTextView,
      @NonNull TextView nameTextView, @NonNull GaStrikeThroughTextView oldPriceTextView,
      @NonNull TextView priceTextView, @NonNull ImageView productImageView,
      @NonNull GAProductView productView, @NonNull TextView unitPriceTextView,
      @NonNull Flow priceFlow) {
    this.rootView = rootView;
    this.badgeBottomLeftImageView = badgeBottomLeftImageView;
    this.badgeBottomRightImageView = badgeBottomRightImageView;
    this.badgeTopLeftImageView = badgeTopLeftImageView;
    this.badgeTopRightImageView = badgeTopRightImageView;
    this.discountBadgeInfoTextView = discountBadgeInfoTextView;
    this.drawBorderView = drawBorderView;
    this.favoriteImageView = favoriteImageView;
    this.infoTextView = infoTextView;
    this.nameTextView = nameTextView;
    this.oldPriceTextView = oldPriceTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productButtonLayout = productButtonLayout;
    this.productView = productView;
    this.priceFlow = priceFlow;
    this.unitPriceTextView = unitPriceTextView;
  }

  /**
   * Narrows the ViewBinding return type to GAProductView, so callers get the cell root without
   * casting.
   */
  @Override
  @NonNull
  public GAProductView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no layout params for the root and returns it
   * detached; the caller must add it to a container to display it.
   */
  @NonNull
  public static GridRecommendedProductmarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridRecommendedProductmarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is always false so the inflater
    // returns the cell root rather than the parent, and bind therefore receives the right view.
    View root = inflater.inflate(R.layout.grid_recommended_productmarket, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first absent child ends the lookups and no holder is built, so no caller sees
   * a holder with some views unset.
   */
  @NonNull
  public static GridRecommendedProductmarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // break missingId leaves this block with id still holding the failed lookup, skipping the
    // return and falling through to the throw; only a full run reaches the return.
    missingId: {
      id = R.id.gridproduct_badgeBottomLeftImageView;
      // The lookup is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment rather than taking the null branch.
      // findChildViewById searches only the root's descendants, never the root itself.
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

      id = R.id.gridproduct_badgeTopRightImageView;
      ImageView badgeTopRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTopRightImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_discount_badge_info;
      TextView discountBadgeInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeInfoTextView == null) {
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

      // The root is not looked up by id but cast directly, which throws ClassCastException if the
      // inflated root is not a GAProductView. Because this cast sits between lookups, a wrong root
      // type is reported before any later child is checked.
      GAProductView productView = (GAProductView) rootView;

      id = R.id.gridproduct_unitPriceTextView;
      TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      id = R.id.price_flow;
      Flow priceFlow = ViewBindings.findChildViewById(rootView, id);
      if (priceFlow == null) {
        break missingId;
      }

      return new GridRecommendedProductmarketBinding((GAProductView) rootView,
          badgeBottomLeftImageView, badgeBottomRightImageView, badgeTopLeftImageView,
          badgeTopRightImageView, discountBadgeInfoTextView, favoriteImageView, productButtonLayout,
          drawBorderView, infoTextView, nameTextView, oldPriceTextView, priceTextView,
          productImageView, productView, unitPriceTextView, priceFlow);
    }
    // getResourceName gives the id in package:type/entry form. For example, a failed price lookup
    // produces a message ending in id/gridproduct_priceTextView rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is used for every absent child, so only the message tells which view
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
