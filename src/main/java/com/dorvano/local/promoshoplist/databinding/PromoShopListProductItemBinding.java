/*
 * Binds the seven child views of the promo_shop_list_product_item layout to typed final fields, so
 * list item code can use them without repeated lookups. inflate builds the layout, optionally
 * attaches it, and passes the root to bind. bind looks up each child by id in a fixed order. If
 * any id is not found, it throws a NullPointerException naming the first missing id; otherwise it
 * returns a binding that holds the root and every child.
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

import com.dorvano.local.promoshoplist.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class PromoShopListProductItemBinding implements ViewBinding {
  /**
   * The layout root, and the same object that getRoot returns.
   */
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final View productMenuOverlayView;

  @NonNull
  public final TextView tvOldPriceText;

  /**
   * This field and the next two are bound to the ids tv_product_amount_text, tv_product_name and
   * tv_product_price; unlike the other fields, their names drop the tv prefix.
   */
  @NonNull
  public final TextView productAmountText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView tvProductShortDescription;

  public PromoShopListProductItemBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull View productMenuOverlayView, @NonNull TextView tvOldPriceText,
      @NonNull TextView productAmountText, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView tvProductShortDescription) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.productMenuOverlayView = productMenuOverlayView;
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

  @NonNull
  public static PromoShopListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent, so the root's layout params in the XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoShopListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the returned view is the item root and never the parent.
    // Attaching is done separately by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.promo_shop_list_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoShopListProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.product_menuOverlayView;
      View productMenuOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (productMenuOverlayView == null) {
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

      // The cast assumes the layout root is a ForegroundConstraintLayout; any other root type
      // fails here with a ClassCastException instead.
      return new PromoShopListProductItemBinding((ForegroundConstraintLayout) rootView, ivProductImage,
          productMenuOverlayView, tvOldPriceText, productAmountText, productName, productPrice,
          tvProductShortDescription);
    }
    // Only reached by a break, so id holds the first lookup that returned null. getResourceName
    // formats it as package:type/entry, so a missing price view is reported with the entry
    // tv_product_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
