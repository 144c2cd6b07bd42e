/*
 * Binds the row_search_product_by_retail_merchant_item layout, keeping its
 * ForegroundConstraintLayout root and ten child views in final fields for direct access. Either
 * inflate overload inflates that layout, attaches it to the parent on request, and hands the new
 * view to bind, which looks up each child by ID in a fixed sequence before calling the
 * constructor. A missing child ends bind with a NullPointerException that names the absent ID, so
 * no instance is built with a null field.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.ArtisanProductButtonLayout;
import com.zaltario.view.GADrawBorderView;
import com.zaltario.view.ForegroundConstraintLayout;

/**
 * Implements ViewBinding, so code that only knows the interface can still fetch the row root
 * through getRoot.
 */
public final class RowSearchProductByRetailMerchantItemBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ComposeView composeStepperContainer;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final View productMenuOverlayView;

  @NonNull
  public final ArtisanProductButtonLayout shopmenuButtonLayout;

  @NonNull
  public final GADrawBorderView drawBorderView;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView productAmountText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productShortDescription;

  /**
   * Copies the views into fields with no checks of its own; bind supplies them only after
   * verifying all ten exist.
   */
  public RowSearchProductByRetailMerchantItemBinding(
      @NonNull ForegroundConstraintLayout rootView, @NonNull ComposeView composeStepperContainer,
      @NonNull ImageView productImage, @NonNull View productMenuOverlayView,
      @NonNull ArtisanProductButtonLayout shopmenuButtonLayout,
      @NonNull GADrawBorderView drawBorderView, @NonNull TextView oldPriceText,
      @NonNull TextView productAmountText, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView productShortDescription) {
    this.rootView = rootView;
    this.composeStepperContainer = composeStepperContainer;
    this.productImage = productImage;
    this.productMenuOverlayView = productMenuOverlayView;
    this.shopmenuButtonLayout = shopmenuButtonLayout;
    this.drawBorderView = drawBorderView;
    this.oldPriceText = oldPriceText;
    this.productAmountText = productAmountText;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productShortDescription = productShortDescription;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    // Hands back the root stored at construction, already typed as ForegroundConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RowSearchProductByRetailMerchantItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root carries no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchProductByRetailMerchantItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can create matching layout params; attachToRoot
    // stays false so the returned view is the row itself, which bind needs, and attaching happens
    // afterwards if asked.
    View root = inflater.inflate(R.layout.row_search_product_by_retail_merchant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchProductByRetailMerchantItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported after the block.
    int id;
    missingId: {
      // Lookups run in this sequence, so when more than one child is absent the earliest in this
      // list is the one named in the error.
      id = R.id.composeStepperContainer;
      // findChildViewById returns null when no view below rootView has this ID, and id is left on
      // that failed ID for the error path.
      ComposeView composeStepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeStepperContainer == null) {
        break missingId;
      }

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
      ArtisanProductButtonLayout shopmenuButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopmenuButtonLayout == null) {
        break missingId;
      }

      id = R.id.shopmenuitem_gaDrawBorderView;
      GADrawBorderView drawBorderView = ViewBindings.findChildViewById(rootView, id);
      if (drawBorderView == null) {
        break missingId;
      }

      id = R.id.tv_old_price_text;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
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
      TextView productShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (productShortDescription == null) {
        break missingId;
      }

      // Runs only after every lookup above found its view; the cast fails with ClassCastException
      // if the inflated top view is some other type.
      return new RowSearchProductByRetailMerchantItemBinding((ForegroundConstraintLayout) rootView,
          composeStepperContainer, productImage, productMenuOverlayView, shopmenuButtonLayout,
          drawBorderView, oldPriceText, productAmountText, productName, productPrice,
          productShortDescription);
    }
    // Each break jumps here with id on the failed lookup; getResourceName yields its full
    // package:type/entry name, so a missing price view is reported by its tv_product_price entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
