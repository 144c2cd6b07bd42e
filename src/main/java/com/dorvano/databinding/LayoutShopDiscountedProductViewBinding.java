/*
 * Collects ten child views of the discounted product layout into final fields after inflate has
 * attached that layout to a caller's parent. bind resolves each ID in a fixed order and stores it
 * in id before each lookup. The first lookup that returns null is reported by resource name in a
 * NullPointerException. Only when all ten resolve does bind build the binding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GARoundedImageView;

/**
 * Binds layout_shop_discounted_product_view into the caller's parent, which becomes rootView.
 * GARoundedImageView here comes from com.zaltario.view, not from com.dorvano.core.ui.customview as
 * in the shop item bindings.
 */
public final class LayoutShopDiscountedProductViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Fields and IDs do not match one to one: amountTextView comes from amountTV, countTextView from
   * countTV, and countLabelTextView from countTextTV.
   */
  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView countLabelTextView;

  @NonNull
  public final TextView discountedPriceTextView;

  @NonNull
  public final ConstraintLayout discountedProductLayout;

  /**
   * Typed as plain View, so whatever class the lineV element has is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final GARoundedImageView productImageView;

  @NonNull
  public final TextView titleTextView;

  public LayoutShopDiscountedProductViewBinding(@NonNull View rootView,
      @NonNull TextView amountTextView, @NonNull ConstraintLayout badgeLayout,
      @NonNull TextView countTextView, @NonNull TextView countLabelTextView,
      @NonNull TextView discountedPriceTextView,
      @NonNull ConstraintLayout discountedProductLayout, @NonNull View lineView,
      @NonNull TextView priceTextView, @NonNull GARoundedImageView productImageView,
      @NonNull TextView titleTextView) {
    // Assigns every reference unchecked; only bind guarantees that each was found under rootView.
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.badgeLayout = badgeLayout;
    this.countTextView = countTextView;
    this.countLabelTextView = countLabelTextView;
    this.discountedPriceTextView = discountedPriceTextView;
    this.discountedProductLayout = discountedProductLayout;
    this.lineView = lineView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopDiscountedProductViewBinding bind(@NonNull View view) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    missingId: {
      // If amountTV is missing, binding stops at this first step and that ID is reported, whatever
      // else is also missing.
      id = R.id.amountTV;
      TextView amountTextView = ViewBindings.findChildViewById(view, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.badgeCL;
      ConstraintLayout badgeLayout = ViewBindings.findChildViewById(view, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTextView = ViewBindings.findChildViewById(view, id);
      if (countTextView == null) {
        break missingId;
      }

      // countTextTV feeds countLabelTextView; the similarly named countTV above feeds
      // countTextView.
      id = R.id.countTextTV;
      TextView countLabelTextView = ViewBindings.findChildViewById(view, id);
      if (countLabelTextView == null) {
        break missingId;
      }

      id = R.id.discountedPriceTV;
      TextView discountedPriceTextView = ViewBindings.findChildViewById(view, id);
      if (discountedPriceTextView == null) {
        break missingId;
      }

      id = R.id.discountedProductCL;
      ConstraintLayout discountedProductLayout = ViewBindings.findChildViewById(view, id);
      if (discountedProductLayout == null) {
        break missingId;
      }

      id = R.id.lineV;
      View lineView = ViewBindings.findChildViewById(view, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTextView = ViewBindings.findChildViewById(view, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The XML element must be the com.zaltario.view class. Any other class throws
      // ClassCastException on this assignment.
      id = R.id.productIV;
      GARoundedImageView productImageView = ViewBindings.findChildViewById(view, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTextView = ViewBindings.findChildViewById(view, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null.
      return new LayoutShopDiscountedProductViewBinding(view, amountTextView, badgeLayout,
          countTextView, countLabelTextView, discountedPriceTextView, discountedProductLayout,
          lineView, priceTextView, productImageView, titleTextView);
    }
    // Converts the last ID written to id into its package:id/entry name; an ID that cannot be
    // resolved throws Resources.NotFoundException here instead.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutShopDiscountedProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent and ignores the return value. bind then searches all
    // of parent's children, so an earlier inflation into the same parent can supply matching IDs
    // first.
    inflater.inflate(R.layout.layout_shop_discounted_product_view, parent);
    return bind(parent);
  }
}
