/*
 * Binds the previous-trip driver summary layout, which has the driver's image, a RatingBar, and
 * name, plate and vehicle-brand texts under a ConstraintLayout root. The inflate overloads inflate
 * the layout and pass the root to bind, and bind finds the five children by ID in order.
 * contentLayout is the root itself, set with no lookup, so two fields point at the same view. bind
 * throws on the first missing child, so a returned binding has all its fields set.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class LayoutTaxiPreviousTripDriverSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView driverImage;

  /**
   * Same object as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from R.id.taxi_driver_rate_area, so in this layout the view with that ID has to be a
   * RatingBar.
   */
  @NonNull
  public final RatingBar driverRatingBar;

  @NonNull
  public final TextView driverNameText;

  @NonNull
  public final TextView driverPlateText;

  @NonNull
  public final TextView driverVehicleBrandText;

  /**
   * Stores the views as given; when bind is the caller, contentLayout and rootView are the same
   * reference.
   */
  public LayoutTaxiPreviousTripDriverSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView driverImage, @NonNull ConstraintLayout contentLayout,
      @NonNull RatingBar driverRatingBar, @NonNull TextView driverNameText,
      @NonNull TextView driverPlateText, @NonNull TextView driverVehicleBrandText) {
    this.rootView = rootView;
    this.driverImage = driverImage;
    this.contentLayout = contentLayout;
    this.driverRatingBar = driverRatingBar;
    this.driverNameText = driverNameText;
    this.driverPlateText = driverPlateText;
    this.driverVehicleBrandText = driverVehicleBrandText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaxiPreviousTripDriverSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params, since attachToRoot is false; the explicit
   * addView attaches the root when attachToParent is true, and parent must not be null in that
   * case.
   */
  @NonNull
  public static LayoutTaxiPreviousTripDriverSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_taxi_previous_trip_driver_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast for contentLayout right after the
   * first lookup and again in the return statement.
   */
  @NonNull
  public static LayoutTaxiPreviousTripDriverSummaryBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_driver;
      ImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after img_driver was found and
      // before the rating lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.taxi_driver_rate_area;
      RatingBar driverRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (driverRatingBar == null) {
        break missingId;
      }

      id = R.id.text_taxi_driver_name;
      TextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.text_taxi_driver_plate;
      TextView driverPlateText = ViewBindings.findChildViewById(rootView, id);
      if (driverPlateText == null) {
        break missingId;
      }

      id = R.id.text_taxi_driver_vehicle_brand;
      TextView driverVehicleBrandText = ViewBindings.findChildViewById(rootView, id);
      if (driverVehicleBrandText == null) {
        break missingId;
      }

      return new LayoutTaxiPreviousTripDriverSummaryBinding((ConstraintLayout) rootView, driverImage, contentLayout, driverRatingBar, driverNameText, driverPlateText, driverVehicleBrandText);
    }
    // For example, if only text_taxi_driver_vehicle_brand is missing, the four earlier lookups
    // pass, id holds R.id.text_taxi_driver_vehicle_brand, and the message ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
