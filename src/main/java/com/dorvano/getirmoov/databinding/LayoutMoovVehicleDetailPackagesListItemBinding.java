/*
 * Binds one row of the package list, holding the package label, a GARadioButton, a price container
 * and four further TextViews for prices and per-km figures. Its bind differs from the other
 * bindings because the item container is the root itself, taken by a cast before any lookup, not a
 * child found by ID. The inflate overloads end in bind, and every other child must exist or bind
 * throws, naming the missing ID.
 */
package com.dorvano.getirmoov.databinding;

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

import com.dorvano.getirmoov.R;
import com.zaltario.view.GARadioButton;

public final class LayoutMoovVehicleDetailPackagesListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView packageLabel;

  @NonNull
  public final GARadioButton packageRadioButton;

  /**
   * The view with price_container must be a LinearLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView textExtraChargePerKm;

  @NonNull
  public final TextView textKmPerHour;

  @NonNull
  public final TextView textPackagePrice;

  @NonNull
  public final TextView textPackagePriceWithoutDiscount;

  public LayoutMoovVehicleDetailPackagesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView packageLabel,
      @NonNull GARadioButton packageRadioButton, @NonNull LinearLayout priceContainer,
      @NonNull TextView textExtraChargePerKm, @NonNull TextView textKmPerHour,
      @NonNull TextView textPackagePrice, @NonNull TextView textPackagePriceWithoutDiscount) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.packageLabel = packageLabel;
    this.packageRadioButton = packageRadioButton;
    this.priceContainer = priceContainer;
    this.textExtraChargePerKm = textExtraChargePerKm;
    this.textKmPerHour = textKmPerHour;
    this.textPackagePrice = textPackagePrice;
    this.textPackagePriceWithoutDiscount = textPackagePriceWithoutDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovVehicleDetailPackagesListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only builds layout params unless attachToParent is true, in which case it must be
   * non-null for addView.
   */
  @NonNull
  public static LayoutMoovVehicleDetailPackagesListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_moov_vehicle_detail_packages_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovVehicleDetailPackagesListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // Because this cast runs first, a root that is not a ConstraintLayout fails at once with
      // ClassCastException before any child lookup, and the root needs no ID of its own.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // From here on, lookup order decides the reported ID; with package_label and price_container
      // both absent, only package_label is named.
      id = R.id.package_label;
      TextView packageLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageLabel == null) {
        break missingId;
      }

      id = R.id.package_radio_button;
      GARadioButton packageRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (packageRadioButton == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.text_extra_charge_per_km;
      TextView textExtraChargePerKm = ViewBindings.findChildViewById(rootView, id);
      if (textExtraChargePerKm == null) {
        break missingId;
      }

      id = R.id.text_km_per_hour;
      TextView textKmPerHour = ViewBindings.findChildViewById(rootView, id);
      if (textKmPerHour == null) {
        break missingId;
      }

      id = R.id.text_package_price;
      TextView textPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (textPackagePrice == null) {
        break missingId;
      }

      id = R.id.text_package_price_without_discount;
      TextView textPackagePriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textPackagePriceWithoutDiscount == null) {
        break missingId;
      }

      // The root is cast a second time here, which always succeeds because the same cast already
      // passed at the top of the block.
      return new LayoutMoovVehicleDetailPackagesListItemBinding((ConstraintLayout) rootView,
          itemContainer, packageLabel, packageRadioButton, priceContainer, textExtraChargePerKm,
          textKmPerHour, textPackagePrice, textPackagePriceWithoutDiscount);
    }
    // Only the seven ID lookups can lead here; the root itself can never be the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
