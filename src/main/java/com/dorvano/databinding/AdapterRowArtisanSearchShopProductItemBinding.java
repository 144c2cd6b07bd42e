/*
 * Exposes the views of a product row: an image and five text views for old price, amount, name,
 * price and short description, under a ForegroundConstraintLayout root. inflate builds the row
 * from its layout, and bind resolves the six children by id, one after another, before
 * constructing the binding. A child that cannot be found ends the lookup and becomes a
 * NullPointerException naming its id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class AdapterRowArtisanSearchShopProductItemBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout root;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView shortDescriptionText;

  public AdapterRowArtisanSearchShopProductItemBinding(
      @NonNull ForegroundConstraintLayout root, @NonNull ImageView productImage,
      @NonNull TextView oldPriceText, @NonNull TextView amountText, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull TextView shortDescriptionText) {
    this.root = root;
    this.productImage = productImage;
    this.oldPriceText = oldPriceText;
    this.amountText = amountText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.shortDescriptionText = shortDescriptionText;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterRowArtisanSearchShopProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanSearchShopProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself; attaching, when wanted, is
    // done just below with addView.
    View root = inflater.inflate(R.layout.adapter_row_artisan_search_shop_product_item, parent, false);
    // Passing true needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanSearchShopProductItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one to report.
    int id;
    // The labelled block lets each of the six failed lookups leave through one break to a single
    // throw, instead of repeating the error code six times.
    missingId: {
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

      id = R.id.tv_product_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_product_short_description;
      TextView shortDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (shortDescriptionText == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ForegroundConstraintLayout; another root type throws
      // ClassCastException even though every child was found.
      return new AdapterRowArtisanSearchShopProductItemBinding((ForegroundConstraintLayout) rootView,
          productImage, oldPriceText, amountText, nameText, priceText, shortDescriptionText);
    }
    // If id has no resource entry, getResourceName throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
