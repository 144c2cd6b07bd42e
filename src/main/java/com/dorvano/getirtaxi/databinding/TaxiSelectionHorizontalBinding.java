/*
 * Maps the taxi_selection_horizontal layout onto typed fields: a ConstraintLayout root, three
 * image views and two text views. inflate builds the hierarchy, optionally adds it to a parent,
 * and passes the root to bind. bind resolves the five children in a fixed order, from btn_info to
 * text_taxi_type. It constructs the binding only when every lookup succeeds; otherwise it throws
 * naming the first absent ID.
 */
package com.dorvano.getirtaxi.databinding;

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

import com.dorvano.getirtaxi.R;

/**
 * Binding for taxi_selection_horizontal.
 */
public final class TaxiSelectionHorizontalBinding implements ViewBinding {
  /**
   * Held as the concrete ConstraintLayout so getRoot can return that type without a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView imgTaxi;

  @NonNull
  public final ImageView imgTaxiCabinSymbol;

  @NonNull
  public final TextView taxiEstimatedPriceText;

  @NonNull
  public final TextView textTaxiType;

  public TaxiSelectionHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnInfo, @NonNull ImageView imgTaxi, @NonNull ImageView imgTaxiCabinSymbol,
      @NonNull TextView taxiEstimatedPriceText, @NonNull TextView textTaxiType) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.imgTaxi = imgTaxi;
    this.imgTaxiCabinSymbol = imgTaxiCabinSymbol;
    this.taxiEstimatedPriceText = taxiEstimatedPriceText;
    this.textTaxiType = textTaxiType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiSelectionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiSelectionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing attach false yields layout params for that parent and
    // returns the inflated root itself.
    View root = inflater.inflate(R.layout.taxi_selection_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiSelectionHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block through break skips construction and lands on the error path,
    // with id holding the failed lookup.
    missingId: {
      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.img_taxi;
      ImageView imgTaxi = ViewBindings.findChildViewById(rootView, id);
      if (imgTaxi == null) {
        break missingId;
      }

      // Lookups run in this order, so if both img_taxi_cabin_symbol and text_taxi_type are absent,
      // only img_taxi_cabin_symbol is reported.
      id = R.id.img_taxi_cabin_symbol;
      ImageView imgTaxiCabinSymbol = ViewBindings.findChildViewById(rootView, id);
      if (imgTaxiCabinSymbol == null) {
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

      return new TaxiSelectionHorizontalBinding((ConstraintLayout) rootView, btnInfo, imgTaxi,
          imgTaxiCabinSymbol, taxiEstimatedPriceText, textTaxiType);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
