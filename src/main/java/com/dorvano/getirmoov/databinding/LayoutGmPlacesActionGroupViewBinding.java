/*
 * Builds the collapsed places action group view and holds its views. `inflate` creates
 * `R.layout.layout_gm_places_action_group_view`, and `bind` finds five buttons plus a background
 * view and a separator view beneath the `ConstraintLayout` root. The root also serves as
 * `containerLayout`, so that field and `rootView` refer to one object. All seven children are
 * required, and the first one missing ends binding with a `NullPointerException` carrying its
 * resource name. The IDs match those used for the expanded layout.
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

public final class LayoutGmPlacesActionGroupViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: `bind` fills it with the root itself, cast to `ConstraintLayout`.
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
   * Found under `R.id.img_background` but typed only as `View`, so narrower methods need a cast by
   * the caller.
   */
  @NonNull
  public final View backgroundImage;

  /**
   * Found under `R.id.seperator_view`, spelled differently from this field.
   */
  @NonNull
  public final View separatorView;

  public LayoutGmPlacesActionGroupViewBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutGmPlacesActionGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and no attachment; adding it to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGmPlacesActionGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that `root` is this layout's root, which `bind` casts, even
    // when the caller asks to attach.
    View root = inflater.inflate(R.layout.layout_gm_places_action_group_view, parent, false);
    // When true, a null `parent` would fail at `addView`, so callers pair true with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGmPlacesActionGroupViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // Taken from the root before any lookup. If the root is not a `ConstraintLayout`,
      // `ClassCastException` is raised before `id` is ever used.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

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

      // For example, when only `btn_places` is absent, the four buttons before it are found, `id`
      // holds `R.id.btn_places` at the break, and `img_background` is never searched.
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

      return new LayoutGmPlacesActionGroupViewBinding((ConstraintLayout) rootView, containerLayout,
          carWashingButton, chargePointButton, gasStationButton, parkButton, placesButton,
          backgroundImage, separatorView);
    }
    // The int ID becomes its `package:type/entry` name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
