/*
 * Binds a vehicle row layout and exposes its views as final typed fields, including brand, price,
 * fuel, gear, walk-time and featured views. Either inflate overload builds the hierarchy and
 * passes its root to bind. bind looks up 20 required children by ID in a fixed order, stops at the
 * first one not found, and throws with that ID's resource name. The root also serves as
 * containerLayout, so both fields hold one ConstraintLayout. Instances keep no state beyond these
 * references, which the constructor sets once.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class RowMoovHomeCollectionVehicleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout brandAndPriceLayout;

  /**
   * bind assigns this from rootView, so it refers to the same ConstraintLayout as rootView rather
   * than to a separate child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View dividerView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views its layout
   * attributes reference, so setting it changes all of those views at once.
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
  public final LinearLayout linearLayoutPriceSection;

  @NonNull
  public final TextView packageSuggestionText;

  @NonNull
  public final TextView priceByMinText;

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
   * Arguments are positional and many share a type. containerLayout comes after
   * linearLayoutPriceSection, not next to rootView. bind passes the arguments in this exact order,
   * so any reordering must change both places.
   */
  public RowMoovHomeCollectionVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout brandAndPriceLayout, @NonNull View dividerView,
      @NonNull Group featuredVehicleGroup, @NonNull ImageView featuredVehicleImage,
      @NonNull TextView featuredVehicleText, @NonNull ImageView fuelImage,
      @NonNull View fuelLevelContainer, @NonNull TextView fuelText, @NonNull ImageView gearImage,
      @NonNull TextView gearText, @NonNull View gearTypeContainer,
      @NonNull LinearLayout linearLayoutPriceSection, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView packageSuggestionText, @NonNull TextView priceByMinText,
      @NonNull TextView textViewStrikeThroughPrice, @NonNull TextView vehicleBrandTextView,
      @NonNull ImageView vehicleImage, @NonNull View walkTimeContainer,
      @NonNull ImageView walkTimeImage, @NonNull TextView walkTimeText) {
    this.rootView = rootView;
    this.brandAndPriceLayout = brandAndPriceLayout;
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
    this.linearLayoutPriceSection = linearLayoutPriceSection;
    this.packageSuggestionText = packageSuggestionText;
    this.priceByMinText = priceByMinText;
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
  public static RowMoovHomeCollectionVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoovHomeCollectionVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached even when it will be attached, because inflate with attach set
    // to true would return the parent instead of the row root that bind needs.
    View root = inflater.inflate(R.layout.row_moov_home_collection_vehicle, parent, false);
    // When attachToParent is true, parent must be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoovHomeCollectionVehicleBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the first child that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and only the fully
    // successful path returns from inside it.
    missingId: {
      id = R.id.brand_and_price_layout;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID. The order of these checks decides which missing view gets reported.
      LinearLayout brandAndPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandAndPriceLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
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

      // This ID is in camel case, unlike most IDs here, and must match the layout's spelling
      // exactly.
      id = R.id.linearLayoutPriceSection;
      LinearLayout linearLayoutPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPriceSection == null) {
        break missingId;
      }

      // containerLayout is the root itself, so it needs no lookup or null check. A root that is
      // not a ConstraintLayout fails this cast with ClassCastException before the later lookups
      // run.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.package_suggestion_text;
      TextView packageSuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (packageSuggestionText == null) {
        break missingId;
      }

      id = R.id.price_by_min_text;
      TextView priceByMinText = ViewBindings.findChildViewById(rootView, id);
      if (priceByMinText == null) {
        break missingId;
      }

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

      // Reached only after all 20 lookups found a view; the root cast repeats the one made for
      // containerLayout.
      return new RowMoovHomeCollectionVehicleBinding((ConstraintLayout) rootView,
          brandAndPriceLayout, dividerView, featuredVehicleGroup, featuredVehicleImage,
          featuredVehicleText, fuelImage, fuelLevelContainer, fuelText, gearImage, gearText,
          gearTypeContainer, linearLayoutPriceSection, containerLayout, packageSuggestionText,
          priceByMinText, textViewStrikeThroughPrice, vehicleBrandTextView, vehicleImage,
          walkTimeContainer, walkTimeImage, walkTimeText);
    }
    // getResourceName turns the numeric ID into its full name. For example, if fuel_text_view is
    // missing, the seven lookups before it have succeeded and id holds R.id.fuel_text_view, so the
    // message ends with a name of the form package:id/fuel_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, instead of
    // leaving a null in a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
