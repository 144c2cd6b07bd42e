/*
 * Holds the views of the layout_water_product layout: an image and five text views under a
 * ConstraintLayout root, one of them a GaStrikeThroughTextView. Both inflate overloads end in
 * bind, which returns only when all six children are present and of the declared classes. Callers
 * of those factories can therefore use every field without null checks.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.water.temp.R;

public final class LayoutWaterProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView waterBasketProductImageView;

  @NonNull
  public final TextView waterBasketProductInfoTextView;

  @NonNull
  public final TextView waterBasketProductNameTextView;

  /**
   * Declared as GaStrikeThroughTextView, so the layout must use that view class for this id; a
   * plain TextView there would make the cast in bind fail.
   */
  @NonNull
  public final GaStrikeThroughTextView waterBasketProductOldPriceTextView;

  @NonNull
  public final TextView waterBasketProductPriceTextView;

  @NonNull
  public final TextView waterBasketProductStockInfoTextView;

  /**
   * Assigns the references without checks; only the path through bind ensures they are non-null.
   */
  public LayoutWaterProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView waterBasketProductImageView,
      @NonNull TextView waterBasketProductInfoTextView,
      @NonNull TextView waterBasketProductNameTextView,
      @NonNull GaStrikeThroughTextView waterBasketProductOldPriceTextView,
      @NonNull TextView waterBasketProductPriceTextView,
      @NonNull TextView waterBasketProductStockInfoTextView) {
    this.rootView = rootView;
    this.waterBasketProductImageView = waterBasketProductImageView;
    this.waterBasketProductInfoTextView = waterBasketProductInfoTextView;
    this.waterBasketProductNameTextView = waterBasketProductNameTextView;
    this.waterBasketProductOldPriceTextView = waterBasketProductOldPriceTextView;
    this.waterBasketProductPriceTextView = waterBasketProductPriceTextView;
    this.waterBasketProductStockInfoTextView = waterBasketProductStockInfoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Searches the six children in declaration order and keeps the current id, so a null result can
   * break out with it. If only the stock info text were absent, five lookups would succeed, and
   * the sixth would break with id set to water_basket_product_stock_info_text_view.
   */
  @NonNull
  public static LayoutWaterProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.water_basket_product_image_view;
      ImageView waterBasketProductImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (waterBasketProductImageView == null) {
        break missingId;
      }

      id = R.id.water_basket_product_info_text_view;
      TextView waterBasketProductInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waterBasketProductInfoTextView == null) {
        break missingId;
      }

      id = R.id.water_basket_product_name_text_view;
      TextView waterBasketProductNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waterBasketProductNameTextView == null) {
        break missingId;
      }

      id = R.id.water_basket_product_old_price_text_view;
      // A view with this id but of another class throws ClassCastException here, not the
      // missing-view exception.
      GaStrikeThroughTextView waterBasketProductOldPriceTextView = (GaStrikeThroughTextView) ViewBindings.findChildViewById(rootView, id);
      if (waterBasketProductOldPriceTextView == null) {
        break missingId;
      }

      id = R.id.water_basket_product_price_text_view;
      TextView waterBasketProductPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waterBasketProductPriceTextView == null) {
        break missingId;
      }

      id = R.id.water_basket_product_stock_info_text_view;
      TextView waterBasketProductStockInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waterBasketProductStockInfoTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new LayoutWaterProductBinding((ConstraintLayout) rootView, waterBasketProductImageView,
          waterBasketProductInfoTextView, waterBasketProductNameTextView,
          waterBasketProductOldPriceTextView, waterBasketProductPriceTextView,
          waterBasketProductStockInfoTextView);
    }
    // getResourceName resolves the failing id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWaterProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_water_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
