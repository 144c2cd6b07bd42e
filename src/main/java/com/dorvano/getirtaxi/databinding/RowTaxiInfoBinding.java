/*
 * Wraps one inflated row_taxi_info layout so callers reach its fourteen child views through typed
 * final fields instead of repeated id lookups. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or pass an existing root straight to bind.
 * bind resolves each required child by id in a fixed order and builds the object only when every
 * one is present. Otherwise it throws, naming the first id it could not find. The finished object
 * holds no other state, and getRoot returns the ConstraintLayout root for placing in a view
 * hierarchy.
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
 * Implementing ViewBinding lets code that accepts any binding reach this row's root through
 * getRoot without knowing the concrete class.
 */
public final class RowTaxiInfoBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTaxiCabin;

  @NonNull
  public final ImageView imgTaxiType;

  @NonNull
  public final ConstraintLayout serviceFeeContainer;

  /**
   * Held as a plain View, so callers get only View methods on it unless they cast it themselves.
   */
  @NonNull
  public final View taxiInfoDivider;

  @NonNull
  public final TextView txtTaxiInfoExp;

  @NonNull
  public final TextView txtTaxiInfoHeader;

  @NonNull
  public final TextView txtTaxiKmPrice;

  @NonNull
  public final TextView txtTaxiKmPriceHeader;

  @NonNull
  public final TextView txtTaxiMinimumPrice;

  @NonNull
  public final TextView txtTaxiMinimumPriceHeader;

  @NonNull
  public final TextView txtTaxiServiceFeeHeader;

  @NonNull
  public final TextView txtTaxiServiceFeePrice;

  @NonNull
  public final TextView txtTaxiStartPrice;

  @NonNull
  public final TextView txtTaxiStartPriceHeader;

  /**
   * Stores the given views without checking them; bind is the path that confirms each one exists
   * before calling this constructor.
   */
  public RowTaxiInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTaxiCabin,
      @NonNull ImageView imgTaxiType, @NonNull ConstraintLayout serviceFeeContainer,
      @NonNull View taxiInfoDivider, @NonNull TextView txtTaxiInfoExp,
      @NonNull TextView txtTaxiInfoHeader, @NonNull TextView txtTaxiKmPrice,
      @NonNull TextView txtTaxiKmPriceHeader, @NonNull TextView txtTaxiMinimumPrice,
      @NonNull TextView txtTaxiMinimumPriceHeader, @NonNull TextView txtTaxiServiceFeeHeader,
      @NonNull TextView txtTaxiServiceFeePrice, @NonNull TextView txtTaxiStartPrice,
      @NonNull TextView txtTaxiStartPriceHeader) {
    this.rootView = rootView;
    this.imgTaxiCabin = imgTaxiCabin;
    this.imgTaxiType = imgTaxiType;
    this.serviceFeeContainer = serviceFeeContainer;
    this.taxiInfoDivider = taxiInfoDivider;
    this.txtTaxiInfoExp = txtTaxiInfoExp;
    this.txtTaxiInfoHeader = txtTaxiInfoHeader;
    this.txtTaxiKmPrice = txtTaxiKmPrice;
    this.txtTaxiKmPriceHeader = txtTaxiKmPriceHeader;
    this.txtTaxiMinimumPrice = txtTaxiMinimumPrice;
    this.txtTaxiMinimumPriceHeader = txtTaxiMinimumPriceHeader;
    this.txtTaxiServiceFeeHeader = txtTaxiServiceFeeHeader;
    this.txtTaxiServiceFeePrice = txtTaxiServiceFeePrice;
    this.txtTaxiStartPrice = txtTaxiStartPrice;
    this.txtTaxiStartPriceHeader = txtTaxiStartPriceHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams until the view is added to a
   * container.
   */
  @NonNull
  public static RowTaxiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the row's own root rather than the
    // parent, which is what bind needs; parent only supplies LayoutParams here, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.row_taxi_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, such as a reused row, and looks up every required child
   * among the root's descendants.
   */
  @NonNull
  public static RowTaxiInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // child that was missing.
    int id;
    // Each lookup assigns id first and breaks out on null, so the first absent child ends the
    // search. For example, if imgTaxiType is absent, id equals R.id.imgTaxiType when the block
    // exits and the twelve later lookups are skipped.
    missingId: {
      id = R.id.img_taxi_cabin;
      ImageView imgTaxiCabin = ViewBindings.findChildViewById(rootView, id);
      if (imgTaxiCabin == null) {
        break missingId;
      }

      id = R.id.imgTaxiType;
      ImageView imgTaxiType = ViewBindings.findChildViewById(rootView, id);
      if (imgTaxiType == null) {
        break missingId;
      }

      id = R.id.serviceFeeContainer;
      ConstraintLayout serviceFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeContainer == null) {
        break missingId;
      }

      id = R.id.taxiInfoDivider;
      View taxiInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (taxiInfoDivider == null) {
        break missingId;
      }

      id = R.id.txtTaxiInfoExp;
      TextView txtTaxiInfoExp = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxiInfoExp == null) {
        break missingId;
      }

      id = R.id.txt_taxi_info_header;
      TextView txtTaxiInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxiInfoHeader == null) {
        break missingId;
      }

      id = R.id.txtTaxiKmPrice;
      TextView txtTaxiKmPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxiKmPrice == null) {
        break missingId;
      }

      id = R.id.txtTaxiKmPriceHeader;
      TextView txtTaxiKmPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxiKmPriceHeader == null) {
        break missingId;
      }

      id = R.id.txtTaxiMinimumPrice;
      TextView txtTaxiMinimumPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxiMinimumPrice == null) {
        break missingId;
      }

      id = R.id.txtTaxiMinimumPriceHeader;
      TextView txtTaxiMinimumPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxiMinimumPriceHeader == null) {
        break missingId;
      }

      id = R.id.txtTaxiServiceFeeHeader;
      TextView txtTaxiServiceFeeHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxiServiceFeeHeader == null) {
        break missingId;
      }

      id = R.id.txtTaxiServiceFeePrice;
      TextView txtTaxiServiceFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxiServiceFeePrice == null) {
        break missingId;
      }

      id = R.id.txtTaxiStartPrice;
      TextView txtTaxiStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxiStartPrice == null) {
        break missingId;
      }

      id = R.id.txtTaxiStartPriceHeader;
      TextView txtTaxiStartPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxiStartPriceHeader == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new RowTaxiInfoBinding((ConstraintLayout) rootView, imgTaxiCabin, imgTaxiType,
          serviceFeeContainer, taxiInfoDivider, txtTaxiInfoExp, txtTaxiInfoHeader, txtTaxiKmPrice,
          txtTaxiKmPriceHeader, txtTaxiMinimumPrice, txtTaxiMinimumPriceHeader,
          txtTaxiServiceFeeHeader, txtTaxiServiceFeePrice, txtTaxiStartPrice,
          txtTaxiStartPriceHeader);
    }
    // Turns the numeric id left by the break into its resource name so the message identifies the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore fails once at bind time, instead of later at the
    // first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
