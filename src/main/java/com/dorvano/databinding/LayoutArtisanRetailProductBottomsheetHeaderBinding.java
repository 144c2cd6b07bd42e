/*
 * Binds the bottom sheet header layout for a retail product: a top line view, brand, image, name
 * and specs. Its views go directly into a parent given by the caller. bind then finds the five
 * children under that parent by ID and wraps them together with it. getRoot returns that parent,
 * not a view belonging to the layout itself.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanRetailProductBottomsheetHeaderBinding implements ViewBinding {
  /**
   * The parent the views were inflated into, or whatever view bind was given, not a view defined
   * by the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View bottomSheetLine;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSpecs;

  public LayoutArtisanRetailProductBottomsheetHeaderBinding(@NonNull View rootView,
      @NonNull View bottomSheetLine, @NonNull TextView productBrand,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productSpecs) {
    this.rootView = rootView;
    this.bottomSheetLine = bottomSheetLine;
    this.productBrand = productBrand;
    this.productImage = productImage;
    this.productName = productName;
    this.productSpecs = productSpecs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanRetailProductBottomsheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused before inflating, with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind can
    // find them there.
    inflater.inflate(R.layout.layout_artisan_retail_product_bottomsheet_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutArtisanRetailProductBottomsheetHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order (line, brand, image, name, specs); if both the name and specs
    // views were absent, only the name ID would be reported, since the first break wins.
    missingId: {
      id = R.id.bottomSheetLineV;
      View bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLine == null) {
        break missingId;
      }

      id = R.id.productBrandTV;
      TextView productBrand = ViewBindings.findChildViewById(rootView, id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.productIV;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productNameTV;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productSpecsTV;
      TextView productSpecs = ViewBindings.findChildViewById(rootView, id);
      if (productSpecs == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new LayoutArtisanRetailProductBottomsheetHeaderBinding(rootView, bottomSheetLine,
          productBrand, productImage, productName, productSpecs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
