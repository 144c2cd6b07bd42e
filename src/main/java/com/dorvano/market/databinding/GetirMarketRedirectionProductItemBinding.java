/*
 * Holds typed references to the views of the getir_market_redirection_product_item layout: a Flow
 * helper, image, name, price, old price, unit price, discount badge, sponsored label and short
 * description. inflate builds the layout and passes its root to bind. bind runs nine ID lookups in
 * a fixed order and returns a binding only when all of them find a view; otherwise it throws,
 * naming the first missing ID. getRoot returns the ForegroundConstraintLayout at the top of the
 * layout.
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

import com.dorvano.market.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class GetirMarketRedirectionProductItemBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is looked up by
   * ID like the visible children.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView gridproductDiscountBadgeInfo;

  @NonNull
  public final TextView gridproductSponsoredTextView;

  @NonNull
  public final TextView gridproductUnitPriceTextView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView tvProductShortDescription;

  public GetirMarketRedirectionProductItemBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull Flow flow, @NonNull TextView gridproductDiscountBadgeInfo, @NonNull TextView gridproductSponsoredTextView,
      @NonNull TextView gridproductUnitPriceTextView, @NonNull ImageView productImage,
      @NonNull TextView oldPriceText, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView tvProductShortDescription) {
    this.rootView = rootView;
    this.flow = flow;
    this.gridproductDiscountBadgeInfo = gridproductDiscountBadgeInfo;
    this.gridproductSponsoredTextView = gridproductSponsoredTextView;
    this.gridproductUnitPriceTextView = gridproductUnitPriceTextView;
    this.productImage = productImage;
    this.oldPriceText = oldPriceText;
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
  public static GetirMarketRedirectionProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetirMarketRedirectionProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params. The root is attached
    // afterwards when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.getir_market_redirection_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetirMarketRedirectionProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id set to that lookup's ID. The nine checks
    // run in declaration order, so the reported ID is the earliest missing one, not a list of all
    // missing ones.
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.gridproduct_discount_badge_info;
      TextView gridproductDiscountBadgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (gridproductDiscountBadgeInfo == null) {
        break missingId;
      }

      id = R.id.gridproduct_sponsoredTextView;
      TextView gridproductSponsoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductSponsoredTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_unitPriceTextView;
      TextView gridproductUnitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductUnitPriceTextView == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tv_old_price_text;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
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

      // The root cast happens only after all nine lookups succeed. A root of another type throws
      // ClassCastException here instead of the missing-view exception.
      return new GetirMarketRedirectionProductItemBinding((ForegroundConstraintLayout) rootView,
          flow, gridproductDiscountBadgeInfo, gridproductSponsoredTextView, gridproductUnitPriceTextView, productImage, oldPriceText,
          productName, productPrice, tvProductShortDescription);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
