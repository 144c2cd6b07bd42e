/*
 * Binds the basket deal list item layout, whose root is a RelativeLayout. It exposes ten required
 * child views and the root itself through final fields. inflate builds the tree and hands it to
 * bind, which resolves each child in a fixed order and throws naming the first one missing. The
 * root is exposed twice, as rootView and rootRelativeLayout, and both refer to the same object.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.market.R;

/**
 * getRoot returns a RelativeLayout here, matching the type bind casts the root to.
 */
public final class BasketStardealWidgetListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addRemoveButtonContainer;

  @NonNull
  public final ImageView gridProductIncreaseImageView;

  @NonNull
  public final ImageView gridProductIncreaseImageViewAlpha;

  @NonNull
  public final TextView productAmount;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final TextView productDiscountedPrice;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LinearLayout productImageContainer;

  @NonNull
  public final TextView productName;

  @NonNull
  public final GaStrikeThroughTextView productStrikePrice;

  /**
   * Same object as rootView. bind fills it by casting the root instead of by an ID lookup, so it
   * can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  /**
   * Only stores references; bind is the path that proves each view exists and passes the root for
   * both rootView and rootRelativeLayout.
   */
  public BasketStardealWidgetListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addRemoveButtonContainer,
      @NonNull ImageView gridProductIncreaseImageView,
      @NonNull ImageView gridProductIncreaseImageViewAlpha, @NonNull TextView productAmount,
      @NonNull ConstraintLayout productContainer, @NonNull TextView productDiscountedPrice,
      @NonNull ImageView productImage, @NonNull LinearLayout productImageContainer,
      @NonNull TextView productName, @NonNull GaStrikeThroughTextView productStrikePrice,
      @NonNull RelativeLayout rootRelativeLayout) {
    this.rootView = rootView;
    this.addRemoveButtonContainer = addRemoveButtonContainer;
    this.gridProductIncreaseImageView = gridProductIncreaseImageView;
    this.gridProductIncreaseImageViewAlpha = gridProductIncreaseImageViewAlpha;
    this.productAmount = productAmount;
    this.productContainer = productContainer;
    this.productDiscountedPrice = productDiscountedPrice;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productName = productName;
    this.productStrikePrice = productStrikePrice;
    this.rootRelativeLayout = rootRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketStardealWidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the item root comes back detached and the caller, such as a
    // list adapter, places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketStardealWidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root; a given parent still supplies
    // layout parameters. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.basket_stardeal_widget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketStardealWidgetListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; together with the later ones it fixes the order, so the first missing ID
      // in this sequence is the one reported.
      id = R.id.addRemoveButtonContainer;
      LinearLayout addRemoveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveButtonContainer == null) {
        break missingId;
      }

      id = R.id.gridProduct_increaseImageView;
      ImageView gridProductIncreaseImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridProductIncreaseImageView == null) {
        break missingId;
      }

      id = R.id.gridProduct_increaseImageViewAlpha;
      ImageView gridProductIncreaseImageViewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (gridProductIncreaseImageViewAlpha == null) {
        break missingId;
      }

      id = R.id.productAmount;
      TextView productAmount = ViewBindings.findChildViewById(rootView, id);
      if (productAmount == null) {
        break missingId;
      }

      id = R.id.productContainer;
      ConstraintLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.productDiscountedPrice;
      TextView productDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageContainer;
      LinearLayout productImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productStrikePrice;
      // The generic lookup result is cast on assignment, so a layout declaring a plain TextView
      // under this ID fails with a ClassCastException rather than the missing-view error.
      GaStrikeThroughTextView productStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (productStrikePrice == null) {
        break missingId;
      }

      // Produced by a cast instead of a lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException here, before the binding is built.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      // The same root reference is passed twice, once as rootView and once as rootRelativeLayout.
      return new BasketStardealWidgetListItemBinding((RelativeLayout) rootView,
          addRemoveButtonContainer, gridProductIncreaseImageView, gridProductIncreaseImageViewAlpha,
          productAmount, productContainer, productDiscountedPrice, productImage, productImageContainer,
          productName, productStrikePrice, rootRelativeLayout);
    }
    // For example, a missing productStrikePrice yields a message ending in id/productStrikePrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
