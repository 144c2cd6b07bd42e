/*
 * Wraps the row_advantageous_package layout: a ConstraintLayout root and four TextViews for extra
 * charge per km, km per hour, package price and price without discount. bind first exposes the
 * root a second time as container, then finds the four TextViews by id in a fixed order. The first
 * one missing ends bind with a NullPointerException naming its id, so a returned binding has every
 * field set.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class RowAdvantageousPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills both from the view it receives.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textExtraChargePerKm;

  @NonNull
  public final TextView textKmPerHour;

  @NonNull
  public final TextView textPackagePrice;

  @NonNull
  public final TextView textPackagePriceWithoutDiscount;

  /**
   * Four TextView parameters in a row share a type, so their order must match bind's call. A swap
   * would still compile and put text in the wrong view.
   */
  public RowAdvantageousPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView textExtraChargePerKm,
      @NonNull TextView textKmPerHour, @NonNull TextView textPackagePrice,
      @NonNull TextView textPackagePriceWithoutDiscount) {
    this.rootView = rootView;
    this.container = container;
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
  public static RowAdvantageousPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdvantageousPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_advantageous_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdvantageousPackageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // Checked last, so this id is reported only when the other three children exist.
      id = R.id.text_package_price_without_discount;
      TextView textPackagePriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textPackagePriceWithoutDiscount == null) {
        break missingId;
      }

      return new RowAdvantageousPackageBinding((ConstraintLayout) rootView, container,
          textExtraChargePerKm, textKmPerHour, textPackagePrice, textPackagePriceWithoutDiscount);
    }
    // Only a break reaches this point. id then holds the missing child's id, and getResourceName
    // turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
