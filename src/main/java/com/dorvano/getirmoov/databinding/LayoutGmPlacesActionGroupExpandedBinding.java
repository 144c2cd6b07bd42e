/*
 * Builds the expanded places action group and holds its views. `inflate` creates
 * `R.layout.layout_gm_places_action_group_expanded`, and `bind` finds five buttons and two plain
 * views beneath the `ConstraintLayout` root. The root is stored both as `rootView` and as
 * `containerLayout`, so those two fields are one object. Every child is required, and the first
 * one not found stops binding with a `NullPointerException` naming its resource ID.
 * `LayoutGmPlacesActionGroupViewBinding` looks up the same IDs in the same order against a
 * different layout.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutGmPlacesActionGroupExpandedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as `rootView`; `bind` casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Button carWashingButton;

  @NonNull
  public final Button chargePointButton;

  @NonNull
  public final Button gasStationButton;

  @NonNull
  public final Button parkButton;

  @NonNull
  public final Button placesButton;

  /**
   * Held as a plain `View`; any more specific type needs a cast by the caller.
   */
  @NonNull
  public final View backgroundImage;

  /**
   * Found under `R.id.seperator_view`; the field spelling differs from the ID.
   */
  @NonNull
  public final View separatorView;

  public LayoutGmPlacesActionGroupExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull Button carWashingButton,
      @NonNull Button chargePointButton, @NonNull Button gasStationButton,
      @NonNull Button parkButton, @NonNull Button placesButton, @NonNull View backgroundImage,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.carWashingButton = carWashingButton;
    this.chargePointButton = chargePointButton;
    this.gasStationButton = gasStationButton;
    this.parkButton = parkButton;
    this.placesButton = placesButton;
    this.backgroundImage = backgroundImage;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGmPlacesActionGroupExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGmPlacesActionGroupExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching, so `root` is the layout's own root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_gm_places_action_group_expanded, parent, false);
    // `parent` must be non-null when this is true, because `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGmPlacesActionGroupExpandedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // This cast runs before `id` is first set, and no break can happen before that. A wrong root
      // type therefore throws `ClassCastException` and never reaches the resource-name lookup.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // If `btn_car_washing` and `btn_charge_point` exist but `btn_gas_station` does not, the
      // break leaves `id` at `R.id.btn_gas_station`. `btn_park`, `btn_places` and the rest are
      // then never searched.
      id = R.id.btn_car_washing;
      Button carWashingButton = ViewBindings.findChildViewById(rootView, id);
      if (carWashingButton == null) {
        break missingId;
      }

      id = R.id.btn_charge_point;
      Button chargePointButton = ViewBindings.findChildViewById(rootView, id);
      if (chargePointButton == null) {
        break missingId;
      }

      id = R.id.btn_gas_station;
      Button gasStationButton = ViewBindings.findChildViewById(rootView, id);
      if (gasStationButton == null) {
        break missingId;
      }

      id = R.id.btn_park;
      Button parkButton = ViewBindings.findChildViewById(rootView, id);
      if (parkButton == null) {
        break missingId;
      }

      id = R.id.btn_places;
      Button placesButton = ViewBindings.findChildViewById(rootView, id);
      if (placesButton == null) {
        break missingId;
      }

      id = R.id.img_background;
      View backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.seperator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new LayoutGmPlacesActionGroupExpandedBinding((ConstraintLayout) rootView,
          containerLayout, carWashingButton, chargePointButton, gasStationButton, parkButton,
          placesButton, backgroundImage, separatorView);
    }
    // `getResourceName` converts the int into the full `package:type/entry` name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
