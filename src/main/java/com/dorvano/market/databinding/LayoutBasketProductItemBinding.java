/*
 * Binds one basket product row, whose layout root must be a ConstraintLayout, to typed fields for
 * its nine required child views. A caller can inflate a fresh row and optionally add it to a
 * parent, or bind a row that already exists. bind looks the children up in a fixed order and
 * throws on the first one missing, so a built binding never holds a null view. The root is exposed
 * twice, as rootView and as rootLayout.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.core.ui.customview.GAProductView;
import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.market.R;
import com.dorvano.market.feature.basket.customview.PromoBadgeView;
import com.dorvano.market.ui.customview.MarketProductButtonLayout;

public final class LayoutBasketProductItemBinding implements ViewBinding {
  /**
   * Same object as rootLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PromoBadgeView badgeView;

  @NonNull
  public final GaStrikeThroughTextView gridproductOldPriceTextView;

  @NonNull
  public final TextView layoutproductInfoTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView layoutproductPriceTextView;

  @NonNull
  public final ImageView layoutproductProductImageView;

  @NonNull
  public final ConstraintLayout detailsSection;

  @NonNull
  public final GAProductView productView;

  @NonNull
  public final MarketProductButtonLayout buttonLayout;

  /**
   * Set from the same cast of the root as rootView, so both fields point at one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutBasketProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromoBadgeView badgeView, @NonNull GaStrikeThroughTextView gridproductOldPriceTextView,
      @NonNull TextView layoutproductInfoTextView, @NonNull TextView nameTextView,
      @NonNull TextView layoutproductPriceTextView, @NonNull ImageView layoutproductProductImageView,
      @NonNull ConstraintLayout detailsSection, @NonNull GAProductView productView,
      @NonNull MarketProductButtonLayout buttonLayout, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.gridproductOldPriceTextView = gridproductOldPriceTextView;
    this.layoutproductInfoTextView = layoutproductInfoTextView;
    this.nameTextView = nameTextView;
    this.layoutproductPriceTextView = layoutproductPriceTextView;
    this.layoutproductProductImageView = layoutproductProductImageView;
    this.detailsSection = detailsSection;
    this.productView = productView;
    this.buttonLayout = buttonLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasketProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the row is left detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // the parent without adding the view, so the add below is the only attachment and happens just
    // when asked for.
    View root = inflater.inflate(R.layout.layout_basket_product_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs on the inflated row itself rather than on parent, so lookups stay inside this row
    // even when parent holds other rows.
    return bind(root);
  }

  @NonNull
  public static LayoutBasketProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup so the failure path after the block can report which
      // view was missing; in this order the first missing ID is the one reported.
      id = R.id.badge_view;
      PromoBadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.gridproduct_oldPriceTextView;
      GaStrikeThroughTextView gridproductOldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductOldPriceTextView == null) {
        break missingId;
      }

      id = R.id.layoutproduct_infoTextView;
      TextView layoutproductInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutproductInfoTextView == null) {
        break missingId;
      }

      id = R.id.layoutproduct_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.layoutproduct_priceTextView;
      TextView layoutproductPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutproductPriceTextView == null) {
        break missingId;
      }

      id = R.id.layoutproduct_productImageView;
      ImageView layoutproductProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutproductProductImageView == null) {
        break missingId;
      }

      id = R.id.product_details_section;
      ConstraintLayout detailsSection = ViewBindings.findChildViewById(rootView, id);
      if (detailsSection == null) {
        break missingId;
      }

      id = R.id.product_layout;
      GAProductView productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.rowbasketproduct_GAProductButtonLayout;
      MarketProductButtonLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the lookups search the views below rootView;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new LayoutBasketProductItemBinding((ConstraintLayout) rootView, badgeView,
          gridproductOldPriceTextView, layoutproductInfoTextView, nameTextView, layoutproductPriceTextView, layoutproductProductImageView,
          detailsSection, productView, buttonLayout, rootLayout);
    }
    // Reached only through break, with id left at the failed lookup; getResourceName gives its
    // readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
