/*
 * Binds the views of the row_artisansearchproduct_vertical layout to typed final fields, covering
 * name, description, amount and price views. The inflate overloads create the layout and delegate
 * to bind; bind can also be called on a root inflated elsewhere. bind looks up eight children by
 * id in a fixed order, stops with a NullPointerException naming the first absent id, and otherwise
 * builds the holder. The root is exposed both as rootView and as rowAnimatedProductW220, which are
 * one object.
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

public final class RowArtisansearchproductVerticalBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final LinearLayout priceInfoHolder;

  @NonNull
  public final TextView productAmountTextView;

  @NonNull
  public final TextView productDescriptionTextView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final ConstraintLayout productNameArea;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals rootView.
   */
  @NonNull
  public final ForegroundConstraintLayout rowAnimatedProductW220;

  @NonNull
  public final TextView structAmountTextView;

  @NonNull
  public final View dividerV;

  public RowArtisansearchproductVerticalBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull LinearLayout priceInfoHolder,
      @NonNull TextView productAmountTextView, @NonNull TextView productDescriptionTextView,
      @NonNull TextView productNameTextView, @NonNull ConstraintLayout productNameArea,
      @NonNull ForegroundConstraintLayout rowAnimatedProductW220, @NonNull TextView structAmountTextView,
      @NonNull View dividerV) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.priceInfoHolder = priceInfoHolder;
    this.productAmountTextView = productAmountTextView;
    this.productDescriptionTextView = productDescriptionTextView;
    this.productNameTextView = productNameTextView;
    this.productNameArea = productNameArea;
    this.rowAnimatedProductW220 = rowAnimatedProductW220;
    this.structAmountTextView = structAmountTextView;
    this.dividerV = dividerV;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, without container layout params.
   */
  @NonNull
  public static RowArtisansearchproductVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; when attachToParent is true the root is
   * added with addView, so parent must then be non-null.
   */
  @NonNull
  public static RowArtisansearchproductVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisansearchproduct_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a ForegroundConstraintLayout; any other root type fails with
   * ClassCastException.
   */
  @NonNull
  public static RowArtisansearchproductVerticalBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    // Each assignment to id comes before its lookup, so the code after the block can name the
    // failing view; with both the description and the divider absent, the description's id is
    // reported because it is looked up first.
    missingId: {
      id = R.id.artisansearchproduct_amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.artisansearchproduct_priceInfoHolder;
      LinearLayout priceInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoHolder == null) {
        break missingId;
      }

      id = R.id.artisansearchproduct_product_amount;
      TextView productAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (productAmountTextView == null) {
        break missingId;
      }

      id = R.id.artisansearchproduct_productDescription;
      TextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.artisansearchproduct_productName;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.artisansearchproduct_productNameArea;
      ConstraintLayout productNameArea = ViewBindings.findChildViewById(rootView, id);
      if (productNameArea == null) {
        break missingId;
      }

      // The root is taken here, between lookups, so a wrong root type surfaces as
      // ClassCastException only after the six lookups above have succeeded.
      ForegroundConstraintLayout rowAnimatedProductW220 = (ForegroundConstraintLayout) rootView;

      id = R.id.artisansearchproduct_structAmountTextView;
      TextView structAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (structAmountTextView == null) {
        break missingId;
      }

      id = R.id.dividerV;
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      return new RowArtisansearchproductVerticalBinding((ForegroundConstraintLayout) rootView,
          amountTextView, priceInfoHolder, productAmountTextView, productDescriptionTextView,
          productNameTextView, productNameArea, rowAnimatedProductW220, structAmountTextView, dividerV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
