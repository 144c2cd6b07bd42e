/*
 * Binds the views of the promo_shop_detail_retail_product_item layout to typed final fields, using
 * the same nine child ids and field types as the non-retail item binding. Inflating through either
 * overload ends in bind, which can also be called on a root inflated elsewhere. bind checks the
 * children in a fixed order and throws on the first missing one, naming its resource id. When all
 * are present, it builds the instance, whose fields never change afterwards.
 */
package com.dorvano.local.promoshoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirartisan.ui.customview.ArtisanProductButtonLayout;
import com.dorvano.local.promoshoplist.R;
import com.zaltario.view.GADrawBorderView;
import com.zaltario.view.ForegroundConstraintLayout;

/**
 * Every field is non-null because bind never constructs an instance while any required child is
 * missing.
 */
public final class PromoShopDetailRetailProductItemBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to ForegroundConstraintLayout, and the value getRoot
   * returns.
   */
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final View productMenuOverlayView;

  @NonNull
  public final ArtisanProductButtonLayout productButtonLayout;

  @NonNull
  public final GADrawBorderView drawBorderView;

  @NonNull
  public final TextView tvOldPriceText;

  @NonNull
  public final TextView productAmountText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView tvProductShortDescription;

  public PromoShopDetailRetailProductItemBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull View productMenuOverlayView,
      @NonNull ArtisanProductButtonLayout productButtonLayout,
      @NonNull GADrawBorderView drawBorderView, @NonNull TextView tvOldPriceText,
      @NonNull TextView productAmountText, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView tvProductShortDescription) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productMenuOverlayView = productMenuOverlayView;
    this.productButtonLayout = productButtonLayout;
    this.drawBorderView = drawBorderView;
    this.tvOldPriceText = tvOldPriceText;
    this.productAmountText = productAmountText;
    this.productName = productName;
    this.productPrice = productPrice;
    this.tvProductShortDescription = tvProductShortDescription;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built without parent layout params and left
   * detached for the caller to place.
   */
  @NonNull
  public static PromoShopDetailRetailProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoShopDetailRetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets proper layout params. attachToRoot stays false so
    // that the item root, not the parent, comes back for bind; attaching is done separately.
    View root = inflater.inflate(R.layout.promo_shop_detail_retail_product_item, parent, false);
    // If attachToParent is true, parent must not be null, because addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoShopDetailRetailProductItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view is reported by name.
    int id;
    // The checks run top to bottom, and the first null jumps past the constructor call to the
    // throw below. If only the short description view is missing, all eight earlier lookups
    // succeed and id ends as R.id.tv_product_short_description.
    missingId: {
      id = R.id.iv_product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_menuOverlayView;
      View productMenuOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (productMenuOverlayView == null) {
        break missingId;
      }

      id = R.id.shopmenu_GAProductButtonLayout;
      ArtisanProductButtonLayout productButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (productButtonLayout == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_gaDrawBorderView;
      GADrawBorderView drawBorderView = ViewBindings.findChildViewById(rootView, id);
      if (drawBorderView == null) {
        break missingId;
      }

      id = R.id.tv_old_price_text;
      TextView tvOldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceText == null) {
        break missingId;
      }

      id = R.id.tv_product_amount_text;
      TextView productAmountText = ViewBindings.findChildViewById(rootView, id);
      if (productAmountText == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_short_description;
      TextView tvProductShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductShortDescription == null) {
        break missingId;
      }

      // Only reachable when every lookup succeeded; a root that is not a
      // ForegroundConstraintLayout fails this cast.
      return new PromoShopDetailRetailProductItemBinding((ForegroundConstraintLayout) rootView,
          productImage, productMenuOverlayView, productButtonLayout, drawBorderView, tvOldPriceText,
          productAmountText, productName, productPrice, tvProductShortDescription);
    }
    // Looks up the resource name of the id that failed, so the message points to the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
