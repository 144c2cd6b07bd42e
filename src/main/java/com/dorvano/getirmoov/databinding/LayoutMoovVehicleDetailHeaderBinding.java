/*
 * Wraps the vehicle detail header layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or call bind directly on a view that already holds
 * this layout. bind resolves each child by ID in a fixed order and constructs the binding only
 * once every child is found. The first ID that cannot be found aborts the whole bind with an
 * exception naming that ID. An instance holds no state beyond the view references it was built
 * with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovVehicleDetailHeaderBinding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns this same object, so attaching or removing
   * the header should go through it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The group fields are typed as plain View, so callers can toggle visibility or set listeners on
   * them but need a cast for anything container-specific.
   */
  @NonNull
  public final View carInfoGroup;

  @NonNull
  public final View fuelLevelInfoGroup;

  @NonNull
  public final View gearTypeInfoGroup;

  @NonNull
  public final ImageView iconFuelType;

  @NonNull
  public final ImageView iconGearType;

  @NonNull
  public final ImageView iconWalking;

  @NonNull
  public final ImageView imgFeaturedVehicle;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final View termOfConditionsGroup;

  @NonNull
  public final TextView textFeaturedVehicle;

  @NonNull
  public final TextView textFuelLevel;

  @NonNull
  public final TextView textGearType;

  @NonNull
  public final TextView textVehicleBrand;

  @NonNull
  public final TextView textVehiclePlate;

  @NonNull
  public final TextView textWalking;

  @NonNull
  public final ImageView tipsOfUseArrow;

  @NonNull
  public final View tipsOfUseClickableArea;

  @NonNull
  public final TextView tipsOfUseText;

  @NonNull
  public final View walkingInfoGroup;

  /**
   * Stores the references without checking them, because the non-null annotations are only a
   * contract; code that calls this constructor directly instead of bind must supply every view
   * itself.
   */
  public LayoutMoovVehicleDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View carInfoGroup, @NonNull View fuelLevelInfoGroup, @NonNull View gearTypeInfoGroup,
      @NonNull ImageView iconFuelType, @NonNull ImageView iconGearType,
      @NonNull ImageView iconWalking, @NonNull ImageView imgFeaturedVehicle,
      @NonNull ImageView imgVehicle, @NonNull View termOfConditionsGroup,
      @NonNull TextView textFeaturedVehicle, @NonNull TextView textFuelLevel,
      @NonNull TextView textGearType, @NonNull TextView textVehicleBrand,
      @NonNull TextView textVehiclePlate, @NonNull TextView textWalking,
      @NonNull ImageView tipsOfUseArrow, @NonNull View tipsOfUseClickableArea,
      @NonNull TextView tipsOfUseText, @NonNull View walkingInfoGroup) {
    this.rootView = rootView;
    this.carInfoGroup = carInfoGroup;
    this.fuelLevelInfoGroup = fuelLevelInfoGroup;
    this.gearTypeInfoGroup = gearTypeInfoGroup;
    this.iconFuelType = iconFuelType;
    this.iconGearType = iconGearType;
    this.iconWalking = iconWalking;
    this.imgFeaturedVehicle = imgFeaturedVehicle;
    this.imgVehicle = imgVehicle;
    this.termOfConditionsGroup = termOfConditionsGroup;
    this.textFeaturedVehicle = textFeaturedVehicle;
    this.textFuelLevel = textFuelLevel;
    this.textGearType = textGearType;
    this.textVehicleBrand = textVehicleBrand;
    this.textVehiclePlate = textVehiclePlate;
    this.textWalking = textWalking;
    this.tipsOfUseArrow = tipsOfUseArrow;
    this.tipsOfUseClickableArea = tipsOfUseClickableArea;
    this.tipsOfUseText = tipsOfUseText;
    this.walkingInfoGroup = walkingInfoGroup;
  }

  /**
   * Satisfies ViewBinding by handing back the ConstraintLayout root, the same object that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root comes back detached and its layout_
   * attributes have no parent to be resolved against; the caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutMoovVehicleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * params and the returned view stays the layout root rather than the parent; the root is then
   * added manually. When attachToParent is true, parent must not be null, because addView is
   * called on it directly.
   */
  @NonNull
  public static LayoutMoovVehicleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_moov_vehicle_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child is reported only after the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMoovVehicleDetailHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup just failed.
    missingId: {
      // Lookup order decides which ID is reported: if both car_info_group_container and
      // icon_walking are absent, only car_info_group_container appears in the message.
      id = R.id.car_info_group_container;
      View carInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (carInfoGroup == null) {
        break missingId;
      }

      id = R.id.fuel_level_info_group_container;
      View fuelLevelInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelInfoGroup == null) {
        break missingId;
      }

      id = R.id.gear_type_info_group_container;
      View gearTypeInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (gearTypeInfoGroup == null) {
        break missingId;
      }

      id = R.id.icon_fuel_type;
      ImageView iconFuelType = ViewBindings.findChildViewById(rootView, id);
      if (iconFuelType == null) {
        break missingId;
      }

      id = R.id.icon_gear_type;
      ImageView iconGearType = ViewBindings.findChildViewById(rootView, id);
      if (iconGearType == null) {
        break missingId;
      }

      id = R.id.icon_walking;
      ImageView iconWalking = ViewBindings.findChildViewById(rootView, id);
      if (iconWalking == null) {
        break missingId;
      }

      id = R.id.img_featured_vehicle;
      ImageView imgFeaturedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgFeaturedVehicle == null) {
        break missingId;
      }

      id = R.id.img_vehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.term_of_conditions_group_container;
      View termOfConditionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (termOfConditionsGroup == null) {
        break missingId;
      }

      id = R.id.text_featured_vehicle;
      TextView textFeaturedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (textFeaturedVehicle == null) {
        break missingId;
      }

      id = R.id.text_fuel_level;
      TextView textFuelLevel = ViewBindings.findChildViewById(rootView, id);
      if (textFuelLevel == null) {
        break missingId;
      }

      id = R.id.text_gear_type;
      TextView textGearType = ViewBindings.findChildViewById(rootView, id);
      if (textGearType == null) {
        break missingId;
      }

      id = R.id.text_vehicle_brand;
      TextView textVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleBrand == null) {
        break missingId;
      }

      id = R.id.text_vehicle_plate;
      TextView textVehiclePlate = ViewBindings.findChildViewById(rootView, id);
      if (textVehiclePlate == null) {
        break missingId;
      }

      id = R.id.text_walking;
      TextView textWalking = ViewBindings.findChildViewById(rootView, id);
      if (textWalking == null) {
        break missingId;
      }

      id = R.id.tips_of_use_arrow;
      ImageView tipsOfUseArrow = ViewBindings.findChildViewById(rootView, id);
      if (tipsOfUseArrow == null) {
        break missingId;
      }

      id = R.id.tips_of_use_clickable_area;
      View tipsOfUseClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (tipsOfUseClickableArea == null) {
        break missingId;
      }

      id = R.id.tips_of_use_text;
      TextView tipsOfUseText = ViewBindings.findChildViewById(rootView, id);
      if (tipsOfUseText == null) {
        break missingId;
      }

      id = R.id.walking_info_group_container;
      View walkingInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (walkingInfoGroup == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      return new LayoutMoovVehicleDetailHeaderBinding((ConstraintLayout) rootView, carInfoGroup,
          fuelLevelInfoGroup, gearTypeInfoGroup, iconFuelType, iconGearType, iconWalking,
          imgFeaturedVehicle, imgVehicle, termOfConditionsGroup, textFeaturedVehicle, textFuelLevel,
          textGearType, textVehicleBrand, textVehiclePlate, textWalking, tipsOfUseArrow,
          tipsOfUseClickableArea, tipsOfUseText, walkingInfoGroup);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package-qualified name, in the form package:id/entry, so the message names the layout ID
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
