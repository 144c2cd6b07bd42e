/*
 * Binds a product item layout whose root is a ForegroundConstraintLayout to typed fields for a
 * Flow helper, a product image and eight text views covering name, prices, description, badge and
 * sponsored label. inflate creates the layout, optionally adds it to a parent, and passes the root
 * to bind. bind finds nine children by id in order. It returns the populated holder only when all
 * nine exist, and otherwise throws a NullPointerException naming the first absent id.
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
   * Flow is a ConstraintLayout helper, so it is a View and is found by id like the other children.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView discountBadgeInfo;

  @NonNull
  public final TextView sponsoredText;

  @NonNull
  public final TextView unitPriceText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productShortDescription;

  public GetirMarketRedirectionProductItemBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull Flow flow, @NonNull TextView discountBadgeInfo, @NonNull TextView sponsoredText,
      @NonNull TextView unitPriceText, @NonNull ImageView productImage,
      @NonNull TextView oldPriceText, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productShortDescription) {
    this.rootView = rootView;
    this.flow = flow;
    this.discountBadgeInfo = discountBadgeInfo;
    this.sponsoredText = sponsoredText;
    this.unitPriceText = unitPriceText;
    this.productImage = productImage;
    this.oldPriceText = oldPriceText;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productShortDescription = productShortDescription;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetirMarketRedirectionProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the item root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetirMarketRedirectionProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root. A given parent only shapes the
    // layout params, which matters when items are later added to a list container.
    View root = inflater.inflate(R.layout.getir_market_redirection_product_item, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetirMarketRedirectionProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its search, so the labeled break carries out exactly the id that
    // failed.
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.gridproduct_discount_badge_info;
      TextView discountBadgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeInfo == null) {
        break missingId;
      }

      id = R.id.gridproduct_sponsoredTextView;
      TextView sponsoredText = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredText == null) {
        break missingId;
      }

      id = R.id.gridproduct_unitPriceTextView;
      TextView unitPriceText = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceText == null) {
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
      TextView productShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (productShortDescription == null) {
        break missingId;
      }

      // The root is cast last. A root of another type throws ClassCastException even though every
      // child was found.
      return new GetirMarketRedirectionProductItemBinding((ForegroundConstraintLayout) rootView,
          flow, discountBadgeInfo, sponsoredText, unitPriceText, productImage, oldPriceText,
          productName, productPrice, productShortDescription);
    }
    // Because lookups stop at the first miss, a layout lacking both tv_old_price_text and
    // tv_product_name reports only tv_old_price_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
