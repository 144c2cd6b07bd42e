/*
 * Holds final references to the six child views of the checkbox_taxi_selection layout: an info
 * button, two images, a divider and two texts, with a ConstraintLayout at the root. The inflate
 * overloads build the tree and delegate to bind, which finds each child by id in a fixed order and
 * either returns the binding or throws for the first view it cannot find.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class CheckboxTaxiSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ImageView imgTaxi;

  @NonNull
  public final ImageView imgTaxiCabinSymbol;

  /**
   * A plain View type, so any view class with this id is accepted.
   */
  @NonNull
  public final View taxiEstimatedPriceDivider;

  @NonNull
  public final TextView taxiEstimatedPriceText;

  @NonNull
  public final TextView textTaxiType;

  /**
   * Stores the given views without checking them; bind is the path that guarantees they share one
   * root.
   */
  public CheckboxTaxiSelectionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton btnInfo, @NonNull ImageView imgTaxi,
      @NonNull ImageView imgTaxiCabinSymbol, @NonNull View taxiEstimatedPriceDivider,
      @NonNull TextView taxiEstimatedPriceText, @NonNull TextView textTaxiType) {
    this.rootLayout = rootLayout;
    this.btnInfo = btnInfo;
    this.imgTaxi = imgTaxi;
    this.imgTaxiCabinSymbol = imgTaxiCabinSymbol;
    this.taxiEstimatedPriceDivider = taxiEstimatedPriceDivider;
    this.taxiEstimatedPriceText = taxiEstimatedPriceText;
    this.textTaxiType = textTaxiType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CheckboxTaxiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxTaxiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params while the attach, if asked for,
    // is done explicitly; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.checkbox_taxi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxTaxiSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A miss breaks out of this block to the throw below; a full match returns from inside it.
    missingId: {
      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.img_taxi;
      ImageView imgTaxi = ViewBindings.findChildViewById(rootView, id);
      if (imgTaxi == null) {
        break missingId;
      }

      id = R.id.img_taxi_cabin_symbol;
      ImageView imgTaxiCabinSymbol = ViewBindings.findChildViewById(rootView, id);
      if (imgTaxiCabinSymbol == null) {
        break missingId;
      }

      id = R.id.taxi_estimated_price_divider;
      View taxiEstimatedPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (taxiEstimatedPriceDivider == null) {
        break missingId;
      }

      id = R.id.taxi_estimated_price_text;
      TextView taxiEstimatedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (taxiEstimatedPriceText == null) {
        break missingId;
      }

      id = R.id.text_taxi_type;
      TextView textTaxiType = ViewBindings.findChildViewById(rootView, id);
      if (textTaxiType == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a ConstraintLayout or a ClassCastException
      // follows.
      return new CheckboxTaxiSelectionBinding((ConstraintLayout) rootView, btnInfo, imgTaxi,
          imgTaxiCabinSymbol, taxiEstimatedPriceDivider, taxiEstimatedPriceText, textTaxiType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without img_taxi_cabin_symbol, btn_info and img_taxi are found, the third lookup
    // breaks, and the message names img_taxi_cabin_symbol.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
