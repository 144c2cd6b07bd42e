/*
 * Holds typed references to the views of the star_product_item layout, so callers reach each child
 * without repeated lookups. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind looks up every required child by id in a fixed order and fails on the first one
 * missing. The fields are final and point at the same view objects the inflated tree holds, so
 * changes made through them show on screen.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.market.R;
import com.dorvano.market.ui.customview.MarketNewProductButtonLayout;
import com.zaltario.view.OverlayView;

public final class StarProductItemBinding implements ViewBinding {
  /**
   * Same object as productItemLayout when built through bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MarketNewProductButtonLayout gridproductGAProductButtonLayout;

  @NonNull
  public final TextView gridproductInfoTextView;

  @NonNull
  public final TextView gridproductNameTextView;

  @NonNull
  public final GaStrikeThroughTextView gridproductOldPriceTextView;

  @NonNull
  public final OverlayView gridproductOverlayView;

  /**
   * A ConstraintLayout helper that positions other views rather than drawing anything; it is still
   * a required lookup, so the layout must declare it.
   */
  @NonNull
  public final Barrier gridproductPriceBarrier;

  @NonNull
  public final Guideline gridproductPriceGuideline;

  @NonNull
  public final TextView gridproductPriceTextView;

  @NonNull
  public final ImageView gridproductProductImageView;

  /**
   * Typed only as View, so only View-level properties can be set through it.
   */
  @NonNull
  public final View gridproductProductImageViewBottomMargin;

  /**
   * The root cast to ConstraintLayout; bind passes this same object as rootView.
   */
  @NonNull
  public final ConstraintLayout productItemLayout;

  public StarProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarketNewProductButtonLayout gridproductGAProductButtonLayout,
      @NonNull TextView gridproductInfoTextView, @NonNull TextView gridproductNameTextView,
      @NonNull GaStrikeThroughTextView gridproductOldPriceTextView,
      @NonNull OverlayView gridproductOverlayView, @NonNull Barrier gridproductPriceBarrier,
      @NonNull Guideline gridproductPriceGuideline, @NonNull TextView gridproductPriceTextView,
      @NonNull ImageView gridproductProductImageView,
      @NonNull View gridproductProductImageViewBottomMargin,
      @NonNull ConstraintLayout productItemLayout) {
    this.rootView = rootView;
    this.gridproductGAProductButtonLayout = gridproductGAProductButtonLayout;
    this.gridproductInfoTextView = gridproductInfoTextView;
    this.gridproductNameTextView = gridproductNameTextView;
    this.gridproductOldPriceTextView = gridproductOldPriceTextView;
    this.gridproductOverlayView = gridproductOverlayView;
    this.gridproductPriceBarrier = gridproductPriceBarrier;
    this.gridproductPriceGuideline = gridproductPriceGuideline;
    this.gridproductPriceTextView = gridproductPriceTextView;
    this.gridproductProductImageView = gridproductProductImageView;
    this.gridproductProductImageViewBottomMargin = gridproductProductImageViewBottomMargin;
    this.productItemLayout = productItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so layout_ attributes on the root are not turned
    // into layout params until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false lets the inflater build layout params suited
    // to the parent's type without adding the view; attaching, when asked for, happens separately
    // below.
    View root = inflater.inflate(R.layout.star_product_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarProductItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // A failed lookup skips the return and reaches the throw with id still set to the failing id,
    // so only the first missing view in this order is reported. For example, if the name view is
    // absent, the button layout and info lookups pass and the error names
    // gridproduct_nameTextView.
    missingId: {
      id = R.id.gridproduct_GAProductButtonLayout;
      // findChildViewById searches rootView's descendants and returns null on no match. A view of
      // another class under this id passes the null check and then fails with ClassCastException
      // at this assignment.
      MarketNewProductButtonLayout gridproductGAProductButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridproductGAProductButtonLayout == null) {
        break missingId;
      }

      id = R.id.gridproduct_infoTextView;
      TextView gridproductInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductInfoTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_nameTextView;
      TextView gridproductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductNameTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_oldPriceTextView;
      GaStrikeThroughTextView gridproductOldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductOldPriceTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_overlayView;
      OverlayView gridproductOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductOverlayView == null) {
        break missingId;
      }

      id = R.id.gridproduct_priceBarrier;
      Barrier gridproductPriceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (gridproductPriceBarrier == null) {
        break missingId;
      }

      id = R.id.gridproduct_priceGuideline;
      Guideline gridproductPriceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (gridproductPriceGuideline == null) {
        break missingId;
      }

      id = R.id.gridproduct_priceTextView;
      TextView gridproductPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductPriceTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_productImageView;
      ImageView gridproductProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridproductProductImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_productImageViewBottomMargin;
      View gridproductProductImageViewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (gridproductProductImageViewBottomMargin == null) {
        break missingId;
      }

      // Runs only after every child lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout productItemLayout = (ConstraintLayout) rootView;

      // productItemLayout fills both the root slot and its own field, so the two fields refer to
      // one view.
      return new StarProductItemBinding(productItemLayout,
          gridproductGAProductButtonLayout, gridproductInfoTextView, gridproductNameTextView,
          gridproductOldPriceTextView, gridproductOverlayView, gridproductPriceBarrier,
          gridproductPriceGuideline, gridproductPriceTextView, gridproductProductImageView,
          gridproductProductImageViewBottomMargin, productItemLayout);
    }
    // getResourceName yields the full package:type/entry form of the id, which makes the message
    // identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
