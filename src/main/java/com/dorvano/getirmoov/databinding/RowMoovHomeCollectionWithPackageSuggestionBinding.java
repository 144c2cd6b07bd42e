/*
 * Binds a vehicle row layout and keeps each view as a final typed field, including
 * price-by-minute, price-by-package, route, fuel, gear and walk-time views. Either inflate
 * overload creates the tree and passes its root to bind. bind finds 23 children by ID in a fixed
 * order and throws at the first missing one, naming its resource. The root ConstraintLayout is
 * stored twice, as rootView and as containerLayout. The constructor only assigns references, so
 * instances hold no other state.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

/**
 * Every field is final, so the references bind supplies stay fixed for the life of the instance.
 */
public final class RowMoovHomeCollectionWithPackageSuggestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Points to the root, not a child: bind sets it by casting rootView, so it and rootView are one
   * object.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View dividerView;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references in the
   * layout, so setting it changes all of them at once.
   */
  @NonNull
  public final Group featuredVehicleGroup;

  @NonNull
  public final ImageView featuredVehicleImage;

  @NonNull
  public final TextView featuredVehicleText;

  @NonNull
  public final ImageView fuelImage;

  @NonNull
  public final View fuelLevelContainer;

  @NonNull
  public final TextView fuelText;

  @NonNull
  public final ImageView gearImage;

  @NonNull
  public final TextView gearText;

  @NonNull
  public final View gearTypeContainer;

  @NonNull
  public final View minuteAndPackageDivider;

  @NonNull
  public final TextView priceByMinText;

  @NonNull
  public final TextView priceByMinTitle;

  @NonNull
  public final TextView priceByPackageText;

  @NonNull
  public final TextView priceByPackageTitle;

  @NonNull
  public final TextView routeEtaMinute;

  @NonNull
  public final TextView routeSuggestedPackage;

  @NonNull
  public final TextView textViewStrikeThroughPrice;

  @NonNull
  public final TextView vehicleBrandTextView;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final View walkTimeContainer;

  @NonNull
  public final ImageView walkTimeImage;

  @NonNull
  public final TextView walkTimeText;

  /**
   * Many parameters share a type, so a misplaced argument still compiles. containerLayout comes
   * after minuteAndPackageDivider, and the call in bind matches this order.
   */
  public RowMoovHomeCollectionWithPackageSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull Group featuredVehicleGroup,
      @NonNull ImageView featuredVehicleImage, @NonNull TextView featuredVehicleText,
      @NonNull ImageView fuelImage, @NonNull View fuelLevelContainer, @NonNull TextView fuelText,
      @NonNull ImageView gearImage, @NonNull TextView gearText, @NonNull View gearTypeContainer,
      @NonNull View minuteAndPackageDivider, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView priceByMinText, @NonNull TextView priceByMinTitle,
      @NonNull TextView priceByPackageText, @NonNull TextView priceByPackageTitle,
      @NonNull TextView routeEtaMinute, @NonNull TextView routeSuggestedPackage,
      @NonNull TextView textViewStrikeThroughPrice, @NonNull TextView vehicleBrandTextView,
      @NonNull ImageView vehicleImage, @NonNull View walkTimeContainer,
      @NonNull ImageView walkTimeImage, @NonNull TextView walkTimeText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
    this.featuredVehicleGroup = featuredVehicleGroup;
    this.featuredVehicleImage = featuredVehicleImage;
    this.featuredVehicleText = featuredVehicleText;
    this.fuelImage = fuelImage;
    this.fuelLevelContainer = fuelLevelContainer;
    this.fuelText = fuelText;
    this.gearImage = gearImage;
    this.gearText = gearText;
    this.gearTypeContainer = gearTypeContainer;
    this.minuteAndPackageDivider = minuteAndPackageDivider;
    this.priceByMinText = priceByMinText;
    this.priceByMinTitle = priceByMinTitle;
    this.priceByPackageText = priceByPackageText;
    this.priceByPackageTitle = priceByPackageTitle;
    this.routeEtaMinute = routeEtaMinute;
    this.routeSuggestedPackage = routeSuggestedPackage;
    this.textViewStrikeThroughPrice = textViewStrikeThroughPrice;
    this.vehicleBrandTextView = vehicleBrandTextView;
    this.vehicleImage = vehicleImage;
    this.walkTimeContainer = walkTimeContainer;
    this.walkTimeImage = walkTimeImage;
    this.walkTimeText = walkTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoovHomeCollectionWithPackageSuggestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoovHomeCollectionWithPackageSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row's own root, which bind needs;
    // attaching to a given parent is done separately just below.
    View root = inflater.inflate(R.layout.row_moov_home_collection_with_package_suggestion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoovHomeCollectionWithPackageSuggestionBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the error path can name the one that failed.
    int id;
    // Any failed lookup breaks out of this labeled block and falls through to the throw, and the
    // return inside is the only successful exit.
    missingId: {
      id = R.id.divider_view;
      // findChildViewById looks among rootView's descendants and yields null when no view has the
      // ID. When several views are absent, the lookup order decides which one is reported.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.featured_vehicle_group;
      Group featuredVehicleGroup = ViewBindings.findChildViewById(rootView, id);
      if (featuredVehicleGroup == null) {
        break missingId;
      }

      id = R.id.featured_vehicle_image_view;
      ImageView featuredVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredVehicleImage == null) {
        break missingId;
      }

      id = R.id.featured_vehicle_text_view;
      TextView featuredVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (featuredVehicleText == null) {
        break missingId;
      }

      id = R.id.fuel_image_view;
      ImageView fuelImage = ViewBindings.findChildViewById(rootView, id);
      if (fuelImage == null) {
        break missingId;
      }

      id = R.id.fuel_level_container;
      View fuelLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelContainer == null) {
        break missingId;
      }

      id = R.id.fuel_text_view;
      TextView fuelText = ViewBindings.findChildViewById(rootView, id);
      if (fuelText == null) {
        break missingId;
      }

      id = R.id.gear_image_view;
      ImageView gearImage = ViewBindings.findChildViewById(rootView, id);
      if (gearImage == null) {
        break missingId;
      }

      id = R.id.gear_text_view;
      TextView gearText = ViewBindings.findChildViewById(rootView, id);
      if (gearText == null) {
        break missingId;
      }

      id = R.id.gear_type_container;
      View gearTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (gearTypeContainer == null) {
        break missingId;
      }

      // This divider is required like every other child, so bind fails without it even when all
      // pricing text views exist.
      id = R.id.minute_and_package_divider;
      View minuteAndPackageDivider = ViewBindings.findChildViewById(rootView, id);
      if (minuteAndPackageDivider == null) {
        break missingId;
      }

      // The root is used directly with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.price_by_min_text;
      TextView priceByMinText = ViewBindings.findChildViewById(rootView, id);
      if (priceByMinText == null) {
        break missingId;
      }

      id = R.id.price_by_min_title;
      TextView priceByMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceByMinTitle == null) {
        break missingId;
      }

      id = R.id.price_by_package_text;
      TextView priceByPackageText = ViewBindings.findChildViewById(rootView, id);
      if (priceByPackageText == null) {
        break missingId;
      }

      id = R.id.price_by_package_title;
      TextView priceByPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceByPackageTitle == null) {
        break missingId;
      }

      id = R.id.route_eta_minute;
      TextView routeEtaMinute = ViewBindings.findChildViewById(rootView, id);
      if (routeEtaMinute == null) {
        break missingId;
      }

      id = R.id.route_suggested_package;
      TextView routeSuggestedPackage = ViewBindings.findChildViewById(rootView, id);
      if (routeSuggestedPackage == null) {
        break missingId;
      }

      // This ID is in camel case, unlike the underscored IDs around it, and must match the
      // layout's spelling exactly.
      id = R.id.textViewStrikeThroughPrice;
      TextView textViewStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrikeThroughPrice == null) {
        break missingId;
      }

      id = R.id.vehicle_brand_text_view;
      TextView vehicleBrandTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBrandTextView == null) {
        break missingId;
      }

      id = R.id.vehicle_image_view;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.walk_time_container;
      View walkTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkTimeContainer == null) {
        break missingId;
      }

      id = R.id.walk_time_image_view;
      ImageView walkTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (walkTimeImage == null) {
        break missingId;
      }

      id = R.id.walk_time_text_view;
      TextView walkTimeText = ViewBindings.findChildViewById(rootView, id);
      if (walkTimeText == null) {
        break missingId;
      }

      // Reached only once all 23 lookups have succeeded. The argument order must match the
      // constructor, since several neighbouring arguments share the TextView type.
      return new RowMoovHomeCollectionWithPackageSuggestionBinding((ConstraintLayout) rootView,
          dividerView, featuredVehicleGroup, featuredVehicleImage, featuredVehicleText, fuelImage,
          fuelLevelContainer, fuelText, gearImage, gearText, gearTypeContainer,
          minuteAndPackageDivider, containerLayout, priceByMinText, priceByMinTitle,
          priceByPackageText, priceByPackageTitle, routeEtaMinute, routeSuggestedPackage,
          textViewStrikeThroughPrice, vehicleBrandTextView, vehicleImage, walkTimeContainer,
          walkTimeImage, walkTimeText);
    }
    // For example, if route_eta_minute is absent, the fifteen lookups before it have succeeded and
    // the break leaves id as R.id.route_eta_minute. getResourceName then gives a full name of the
    // form package:id/route_eta_minute.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails loudly at bind time, so a returned binding never has a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
