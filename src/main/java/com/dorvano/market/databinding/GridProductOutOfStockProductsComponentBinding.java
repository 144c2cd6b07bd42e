/*
 * Binds the views of the grid_product_out_of_stock_products_component layout, whose root is a
 * ConstraintLayout, to typed final fields for direct access. The single-argument inflate delegates
 * to the three-argument one, which inflates the layout and passes the root to bind. bind finds
 * thirteen children by id in a fixed order and passes them, with the cast root, to the
 * constructor. It either returns a binding with every field set or throws at the first missing id.
 * The instance keeps no state beyond those view references.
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

import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.market.R;
import com.google.android.material.card.MaterialCardView;
import com.zaltario.view.OverlayView;

/**
 * Every field is final and set once, so its view reference cannot be swapped after binding; the
 * views themselves can still be changed through it.
 */
public final class GridProductOutOfStockProductsComponentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView backSoonTextView;

  @NonNull
  public final ImageView gridproductBadgeBottomLeftImageView;

  @NonNull
  public final ImageView gridproductBadgeBottomRightImageView;

  @NonNull
  public final ImageView gridproductBadgeTopLeftImageView;

  @NonNull
  public final ImageView gridproductFavoriteImageView;

  @NonNull
  public final MaterialCardView imageCardView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final GaStrikeThroughTextView oldPriceTextView;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final TextView gridproductPriceTextView;

  @NonNull
  public final ImageView gridproductProductImageView;

  @NonNull
  public final TextView unitPriceTextView;

  /**
   * Assigns each argument straight to its field without checks; bind is the caller that guarantees
   * none is null.
   */
  public GridProductOutOfStockProductsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backSoonTextView, @NonNull ImageView gridproductBadgeBottomLeftImageView,
      @NonNull ImageView gridproductBadgeBottomRightImageView, @NonNull ImageView gridproductBadgeTopLeftImageView,
      @NonNull ImageView gridproductFavoriteImageView, @NonNull MaterialCardView imageCardView,
      @NonNull TextView infoTextView, @NonNull TextView nameTextView,
      @NonNull GaStrikeThroughTextView oldPriceTextView, @NonNull OverlayView overlayView,
      @NonNull TextView gridproductPriceTextView, @NonNull ImageView gridproductProductImageView,
      @NonNull TextView unitPriceTextView) {
    // rootConstraintLayout is the only field not found by id; it is the view bind was given, cast
    // to ConstraintLayout.
    this.rootConstraintLayout = rootView;
    this.backSoonTextView = backSoonTextView;
    this.gridproductBadgeBottomLeftImageView = gridproductBadgeBottomLeftImageView;
    this.gridproductBadgeBottomRightImageView = gridproductBadgeBottomRightImageView;
    this.gridproductBadgeTopLeftImageView = gridproductBadgeTopLeftImageView;
    this.gridproductFavoriteImageView = gridproductFavoriteImageView;
    this.imageCardView = imageCardView;
    this.infoTextView = infoTextView;
    this.nameTextView = nameTextView;
    this.oldPriceTextView = oldPriceTextView;
    this.overlayView = overlayView;
    this.gridproductPriceTextView = gridproductPriceTextView;
    this.gridproductProductImageView = gridproductProductImageView;
    this.unitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, so attaching getRoot() to a container attaches the whole
    // component.
    return rootConstraintLayout;
  }

  @NonNull
  public static GridProductOutOfStockProductsComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes from XML are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProductOutOfStockProductsComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the new root for bind rather than the
    // parent; parent, when present, only supplies layout params here.
    View root = inflater.inflate(R.layout.grid_product_out_of_stock_products_component, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent makes this addView
    // call on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all thirteen ids below; it may come from inflate
   * or from a tree the caller inflated earlier.
   */
  @NonNull
  public static GridProductOutOfStockProductsComponentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.back_soon_textView;
      TextView backSoonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backSoonTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeBottomLeftImageView;
      ImageView gridproductBadgeBottomLeftImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gridproductBadgeBottomLeftImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeBottomRightImageView;
      ImageView gridproductBadgeBottomRightImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gridproductBadgeBottomRightImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeTopLeftImageView;
      ImageView gridproductBadgeTopLeftImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gridproductBadgeTopLeftImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_favoriteImageView;
      ImageView gridproductFavoriteImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gridproductFavoriteImageView == null) {
        break missingId;
      }

      // The image card is looked up like any other child, so the product image must be found
      // separately by its own id further down.
      id = R.id.gridproduct_imageViewMaterialCard;
      MaterialCardView imageCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.gridproduct_infoTextView;
      TextView infoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_nameTextView;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_oldPriceTextView;
      GaStrikeThroughTextView oldPriceTextView = (GaStrikeThroughTextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_overlayView;
      OverlayView overlayView = (OverlayView) ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.gridproduct_priceTextView;
      TextView gridproductPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gridproductPriceTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_productImageView;
      ImageView gridproductProductImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gridproductProductImageView == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, the other twelve are found first and then
      // discarded when the exception is thrown.
      id = R.id.gridproduct_unitPriceTextView;
      TextView unitPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found, so a root of the wrong type
      // throws ClassCastException only once all ids are present.
      return new GridProductOutOfStockProductsComponentBinding((ConstraintLayout) rootView,
          backSoonTextView, gridproductBadgeBottomLeftImageView, gridproductBadgeBottomRightImageView,
          gridproductBadgeTopLeftImageView, gridproductFavoriteImageView, imageCardView, infoTextView, nameTextView,
          oldPriceTextView, overlayView, gridproductPriceTextView, gridproductProductImageView, unitPriceTextView);
    }
    // getResourceName gives the full package:id/entry name of the failed id, e.g. the
    // gridproduct_overlayView entry if that lookup was the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the id's name, rather than a null field later on, makes a layout
    // that lacks a required view fail at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
