/*
 * Maps the grid_productmarketwide layout to typed view references. bind looks up fifteen children
 * in a fixed order, and the constructor stores them in public final fields. The root must be a
 * GAProductView and is held as both rootView and productView. It requires the same children as the
 * standard grid binding, except that it looks up no price_flow Flow. The first missing child stops
 * binding with a NullPointerException naming its resource.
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

/**
 * References are final and set once, so one binding belongs to one inflated view tree.
 */
public final class GridProductmarketwideBinding implements ViewBinding {
  @NonNull
  public final GAProductView rootView;

  @NonNull
  public final ImageView badgeBottomLeftImageView;

  @NonNull
  public final ImageView badgeBottomRightImageView;

  @NonNull
  public final ImageView badgeTopLeftImageView;

  @NonNull
  public final TextView discountBadgeInfo;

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
  public final TextView sponsoredTextView;

  @NonNull
  public final TextView textLink;

  /**
   * The last reference held; unlike the standard grid binding, no Flow helper follows it.
   */
  @NonNull
  public final TextView unitPriceTextView;

  /**
   * Stores the references as given, with no checks; bind finds each view before calling this.
   */
  public GridProductmarketwideBinding(@NonNull GAProductView rootView,
      @NonNull ImageView badgeBottomLeftImageView, @NonNull ImageView badgeBottomRightImageView,
      @NonNull ImageView badgeTopLeftImageView, @NonNull TextView discountBadgeInfo,
      @NonNull ImageView favoriteImageView, @NonNull MarketProductButtonLayout productButtonLayout,
      @NonNull GADrawBorderView drawBorderView, @NonNull TextView infoTextView,
      @NonNull TextView nameTextView, @NonNull GaStrikeThroughTextView oldPriceTextView,
      @NonNull TextView priceTextView, @NonNull ImageView productImageView,
      @NonNull GAProductView productView, @NonNull TextView sponsoredTextView,
      @NonNull TextView textLink, @NonNull TextView unitPriceTextView) {
    this.rootView = rootView;
    this.badgeBottomLeftImageView = badgeBottomLeftImageView;
    this.badgeBottomRightImageView = badgeBottomRightImageView;
    this.badgeTopLeftImageView = badgeTopLeftImageView;
    this.discountBadgeInfo = discountBadgeInfo;
    this.favoriteImageView = favoriteImageView;
    this.productButtonLayout = productButtonLayout;
    this.drawBorderView = drawBorderView;
    this.infoTextView = infoTextView;
    this.nameTextView = nameTextView;
    this.oldPriceTextView = oldPriceTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productView = productView;
    this.sponsoredTextView = sponsoredTextView;
    this.textLink = textLink;
    this.unitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public GAProductView getRoot() {
    // Returns the root typed as GAProductView, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static GridProductmarketwideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProductmarketwideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always receives the layout root. Any attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.grid_productmarketwide, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridProductmarketwideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of the labeled block with id still holding the failed ID. For
    // example, if gridproduct_textlink is absent, all lookups before it succeeded and id holds
    // that ID at the throw.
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

      // A root that is not a GAProductView throws ClassCastException here, after the twelve
      // lookups above and before the three below.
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

      // The last of the fifteen lookups; this binding ends here, where the standard grid binding
      // goes on to look up price_flow.
      id = R.id.gridproduct_unitPriceTextView;
      TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field is null.
      return new GridProductmarketwideBinding((GAProductView) rootView, badgeBottomLeftImageView,
          badgeBottomRightImageView, badgeTopLeftImageView, discountBadgeInfo, favoriteImageView,
          productButtonLayout, drawBorderView, infoTextView, nameTextView, oldPriceTextView,
          priceTextView, productImageView, productView, sponsoredTextView, textLink,
          unitPriceTextView);
    }
    // getResourceName gives the package:type/name form of the failed ID, or throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
