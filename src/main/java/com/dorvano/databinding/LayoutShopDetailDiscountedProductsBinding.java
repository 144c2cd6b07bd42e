/*
 * Inflates the shop detail discounted-products layout into a caller's parent and binds six of its
 * child views to final fields, with the parent as rootView. inflate attaches the views and then
 * calls bind on the parent. bind looks the views up by ID in a fixed order and throws a
 * NullPointerException naming the first ID that finds nothing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutShopDetailDiscountedProductsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Field names differ from the layout IDs: containerLayout is found under
   * discountedProductsContainerCL, and so on. Renaming an ID means changing the matching line in
   * bind.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeAllTextView;

  /**
   * Typed as plain View, like shadowBelowView, so any view class in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View shadowAboveView;

  @NonNull
  public final View shadowBelowView;

  @NonNull
  public final TextView titleTextView;

  public LayoutShopDetailDiscountedProductsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView seeAllTextView, @NonNull View shadowAboveView,
      @NonNull View shadowBelowView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.seeAllTextView = seeAllTextView;
    this.shadowAboveView = shadowAboveView;
    this.shadowBelowView = shadowBelowView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopDetailDiscountedProductsBinding bind(@NonNull View view) {
    int id;
    // On a null lookup, id keeps the failing ID for the message below. Example: a layout without
    // discountedProductsRV passes the container check and then reports discountedProductsRV.
    missingId: {
      id = R.id.discountedProductsContainerCL;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(view, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.discountedProductsRV;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.discountedProductsSeeAllTV;
      TextView seeAllTextView = ViewBindings.findChildViewById(view, id);
      if (seeAllTextView == null) {
        break missingId;
      }

      id = R.id.discountedProductsShadowAboveV;
      View shadowAboveView = ViewBindings.findChildViewById(view, id);
      if (shadowAboveView == null) {
        break missingId;
      }

      id = R.id.discountedProductsShadowBelowV;
      View shadowBelowView = ViewBindings.findChildViewById(view, id);
      if (shadowBelowView == null) {
        break missingId;
      }

      id = R.id.discountedProductsTitleTV;
      TextView titleTextView = ViewBindings.findChildViewById(view, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the searched view becomes rootView.
      return new LayoutShopDetailDiscountedProductsBinding(view, containerLayout, recyclerView,
          seeAllTextView, shadowAboveView, shadowBelowView, titleTextView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutShopDetailDiscountedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the annotation alone does not stop one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and then binds against parent itself, ignoring the
    // return value.
    inflater.inflate(R.layout.layout_shop_detail_discounted_products, parent);
    return bind(parent);
  }
}
