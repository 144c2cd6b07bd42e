/*
 * Wraps the vertical product row, whose root is a ForegroundConstraintLayout, with eight children
 * found by id: five text views, a LinearLayout price holder, a nested ConstraintLayout name area,
 * and a plain divider View. inflate builds R.layout.row_globalsearch_artisan_produc_vertical and
 * passes the root to bind. bind checks the children in a fixed order and casts the root between
 * the sixth and seventh lookups. Any missing child stops the build with an error naming its id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowGlobalsearchArtisanProducVerticalBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView artisansearchproductAmountTextView;

  @NonNull
  public final LinearLayout artisansearchproductPriceInfoHolder;

  /**
   * Its layout id is artisansearchproduct_product_amount, in snake form, while the field name is
   * camel case. Lookups follow the layout id, not the field.
   */
  @NonNull
  public final TextView artisansearchproductProductAmount;

  @NonNull
  public final TextView artisansearchproductProductDescription;

  @NonNull
  public final TextView artisansearchproductProductName;

  /**
   * A ConstraintLayout nested inside the root. findChildViewById searches all descendants, so
   * nesting depth does not matter.
   */
  @NonNull
  public final ConstraintLayout artisansearchproductProductNameArea;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final ForegroundConstraintLayout artisansearchproductcontainer;

  @NonNull
  public final TextView artisansearchproductStructAmountTextView;

  /**
   * Typed as View, so its lookup accepts any view class that carries the dividerV id.
   */
  @NonNull
  public final View dividerV;

  /**
   * Ten parameters in field order, with the root passed twice: as rootView and as the container.
   * Nothing is checked here.
   */
  public RowGlobalsearchArtisanProducVerticalBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView artisansearchproductAmountTextView,
      @NonNull LinearLayout artisansearchproductPriceInfoHolder,
      @NonNull TextView artisansearchproductProductAmount,
      @NonNull TextView artisansearchproductProductDescription,
      @NonNull TextView artisansearchproductProductName,
      @NonNull ConstraintLayout artisansearchproductProductNameArea,
      @NonNull ForegroundConstraintLayout artisansearchproductcontainer,
      @NonNull TextView artisansearchproductStructAmountTextView, @NonNull View dividerV) {
    this.rootView = rootView;
    this.artisansearchproductAmountTextView = artisansearchproductAmountTextView;
    this.artisansearchproductPriceInfoHolder = artisansearchproductPriceInfoHolder;
    this.artisansearchproductProductAmount = artisansearchproductProductAmount;
    this.artisansearchproductProductDescription = artisansearchproductProductDescription;
    this.artisansearchproductProductName = artisansearchproductProductName;
    this.artisansearchproductProductNameArea = artisansearchproductProductNameArea;
    this.artisansearchproductcontainer = artisansearchproductcontainer;
    this.artisansearchproductStructAmountTextView = artisansearchproductStructAmountTextView;
    this.dividerV = dividerV;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGlobalsearchArtisanProducVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGlobalsearchArtisanProducVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is what bind receives. A true attachToParent with a null
    // parent would fail at the addView call.
    View root = inflater.inflate(R.layout.row_globalsearch_artisan_produc_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGlobalsearchArtisanProducVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters: when several children are missing, only the earliest one in this sequence
      // is reported.
      id = R.id.artisansearchproduct_amountTextView;
      TextView artisansearchproductAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (artisansearchproductAmountTextView == null) {
        break missingId;
      }

      id = R.id.artisansearchproduct_priceInfoHolder;
      LinearLayout artisansearchproductPriceInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (artisansearchproductPriceInfoHolder == null) {
        break missingId;
      }

      id = R.id.artisansearchproduct_product_amount;
      TextView artisansearchproductProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (artisansearchproductProductAmount == null) {
        break missingId;
      }

      id = R.id.artisansearchproduct_productDescription;
      TextView artisansearchproductProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (artisansearchproductProductDescription == null) {
        break missingId;
      }

      id = R.id.artisansearchproduct_productName;
      TextView artisansearchproductProductName = ViewBindings.findChildViewById(rootView, id);
      if (artisansearchproductProductName == null) {
        break missingId;
      }

      id = R.id.artisansearchproduct_productNameArea;
      ConstraintLayout artisansearchproductProductNameArea = ViewBindings.findChildViewById(rootView, id);
      if (artisansearchproductProductNameArea == null) {
        break missingId;
      }

      // The cast comes after the productNameArea lookup. Example: with a wrong root type and no
      // dividerV, the caller gets ClassCastException here, and the missing divider is never named.
      ForegroundConstraintLayout artisansearchproductcontainer =
          (ForegroundConstraintLayout) rootView;

      id = R.id.artisansearchproduct_structAmountTextView;
      TextView artisansearchproductStructAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (artisansearchproductStructAmountTextView == null) {
        break missingId;
      }

      // Checked last. Example: if dividerV and productName are both missing, productName is
      // reported, because it is the fifth lookup.
      id = R.id.dividerV;
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      // Reached only when all eight children were found and the cast succeeded, so every stored
      // reference is non-null.
      return new RowGlobalsearchArtisanProducVerticalBinding((ForegroundConstraintLayout) rootView,
          artisansearchproductAmountTextView, artisansearchproductPriceInfoHolder,
          artisansearchproductProductAmount, artisansearchproductProductDescription,
          artisansearchproductProductName, artisansearchproductProductNameArea,
          artisansearchproductcontainer, artisansearchproductStructAmountTextView, dividerV);
    }
    // Builds the message from the resource name of the id kept at the break, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
