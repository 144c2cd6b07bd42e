/*
 * Binds the fragment_moov_current_damages layout to twenty-two typed views under a
 * ConstraintLayout root. These are an approve button, nine buttons named for a three-by-three grid
 * of positions, a vehicle image, a separator and ten text views. inflate creates the tree and
 * hands it to bind, which resolves every child id in a fixed order. bind returns a binding only
 * when all are found; otherwise it throws, naming the first id that was missing.
 */
package com.dorvano.moov.damage.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.damage.impl.R;

public final class FragmentMoovCurrentDamagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nine position buttons follow, from leftBottom to rightTop, each bound from its own btn_ id.
   * Nothing in this binding ties a button to any of the text views.
   */
  @NonNull
  public final Button approveDamageButton;

  @NonNull
  public final Button leftBottomButton;

  @NonNull
  public final Button leftMiddleButton;

  @NonNull
  public final Button leftTopButton;

  @NonNull
  public final Button middleBottomButton;

  @NonNull
  public final Button middleMiddleButton;

  @NonNull
  public final Button middleTopButton;

  @NonNull
  public final Button rightBottomButton;

  @NonNull
  public final Button rightMiddleButton;

  @NonNull
  public final Button rightTopButton;

  @NonNull
  public final ImageView vehicleImage;

  /**
   * Typed as plain View, so a view of any class placed under the id seperator satisfies the
   * lookup.
   */
  @NonNull
  public final View separator;

  /**
   * Ten text views follow. damageDescriptionText comes from text_damage_description, and each of
   * the others from the text_ id matching its field name in snake case.
   */
  @NonNull
  public final TextView damageDescriptionText;

  @NonNull
  public final TextView driverFrontText;

  @NonNull
  public final TextView driverRearText;

  @NonNull
  public final TextView driverSideText;

  @NonNull
  public final TextView engineText;

  @NonNull
  public final TextView interiorText;

  @NonNull
  public final TextView passengerFrontText;

  @NonNull
  public final TextView passengerRearText;

  @NonNull
  public final TextView passengerSideText;

  @NonNull
  public final TextView roofText;

  /**
   * Parameters follow the field order, and bind passes its locals in the same order. Because the
   * nine buttons share one type, as do the ten text views, a swap on one side would still compile
   * but wire the wrong view to a field.
   */
  public FragmentMoovCurrentDamagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button approveDamageButton, @NonNull Button leftBottomButton,
      @NonNull Button leftMiddleButton, @NonNull Button leftTopButton,
      @NonNull Button middleBottomButton, @NonNull Button middleMiddleButton,
      @NonNull Button middleTopButton, @NonNull Button rightBottomButton,
      @NonNull Button rightMiddleButton, @NonNull Button rightTopButton,
      @NonNull ImageView vehicleImage, @NonNull View separator,
      @NonNull TextView damageDescriptionText, @NonNull TextView driverFrontText,
      @NonNull TextView driverRearText, @NonNull TextView driverSideText,
      @NonNull TextView engineText, @NonNull TextView interiorText,
      @NonNull TextView passengerFrontText, @NonNull TextView passengerRearText,
      @NonNull TextView passengerSideText, @NonNull TextView roofText) {
    this.rootView = rootView;
    this.approveDamageButton = approveDamageButton;
    this.leftBottomButton = leftBottomButton;
    this.leftMiddleButton = leftMiddleButton;
    this.leftTopButton = leftTopButton;
    this.middleBottomButton = middleBottomButton;
    this.middleMiddleButton = middleMiddleButton;
    this.middleTopButton = middleTopButton;
    this.rightBottomButton = rightBottomButton;
    this.rightMiddleButton = rightMiddleButton;
    this.rightTopButton = rightTopButton;
    this.vehicleImage = vehicleImage;
    this.separator = separator;
    this.damageDescriptionText = damageDescriptionText;
    this.driverFrontText = driverFrontText;
    this.driverRearText = driverRearText;
    this.driverSideText = driverSideText;
    this.engineText = engineText;
    this.interiorText = interiorText;
    this.passengerFrontText = passengerFrontText;
    this.passengerRearText = passengerRearText;
    this.passengerSideText = passengerSideText;
    this.roofText = roofText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static FragmentMoovCurrentDamagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovCurrentDamagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params, and addView below does the
    // attaching. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_moov_current_damages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws even though the view is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMoovCurrentDamagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup exit to the single throw below instead of
    // repeating it twenty-two times.
    missingId: {
      // Each step sets id before its lookup, so on a break id names the view that failed; checking
      // stops at the first null.
      id = R.id.btn_approve_damage;
      Button approveDamageButton = ViewBindings.findChildViewById(rootView, id);
      if (approveDamageButton == null) {
        break missingId;
      }

      id = R.id.btn_left_bottom;
      Button leftBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomButton == null) {
        break missingId;
      }

      id = R.id.btn_left_middle;
      Button leftMiddleButton = ViewBindings.findChildViewById(rootView, id);
      if (leftMiddleButton == null) {
        break missingId;
      }

      id = R.id.btn_left_top;
      Button leftTopButton = ViewBindings.findChildViewById(rootView, id);
      if (leftTopButton == null) {
        break missingId;
      }

      id = R.id.btn_middle_bottom;
      Button middleBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (middleBottomButton == null) {
        break missingId;
      }

      id = R.id.btn_middle_middle;
      Button middleMiddleButton = ViewBindings.findChildViewById(rootView, id);
      if (middleMiddleButton == null) {
        break missingId;
      }

      id = R.id.btn_middle_top;
      Button middleTopButton = ViewBindings.findChildViewById(rootView, id);
      if (middleTopButton == null) {
        break missingId;
      }

      id = R.id.btn_right_bottom;
      Button rightBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomButton == null) {
        break missingId;
      }

      id = R.id.btn_right_middle;
      Button rightMiddleButton = ViewBindings.findChildViewById(rootView, id);
      if (rightMiddleButton == null) {
        break missingId;
      }

      id = R.id.btn_right_top;
      Button rightTopButton = ViewBindings.findChildViewById(rootView, id);
      if (rightTopButton == null) {
        break missingId;
      }

      // The generic lookup casts to the local's type unchecked, so a view of another class under
      // img_vehicle fails here with a ClassCastException rather than returning null.
      id = R.id.img_vehicle;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      // Field and id differ: the id is seperator while the field is separator, so a search by the
      // field name will not find this resource.
      id = R.id.seperator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_damage_description;
      TextView damageDescriptionText = ViewBindings.findChildViewById(rootView, id);
      // damageDescriptionText is looked up before the nine area text views, so if it is missing,
      // none of them are checked.
      if (damageDescriptionText == null) {
        break missingId;
      }

      id = R.id.text_driver_front;
      TextView driverFrontText = ViewBindings.findChildViewById(rootView, id);
      if (driverFrontText == null) {
        break missingId;
      }

      id = R.id.text_driver_rear;
      TextView driverRearText = ViewBindings.findChildViewById(rootView, id);
      if (driverRearText == null) {
        break missingId;
      }

      id = R.id.text_driver_side;
      TextView driverSideText = ViewBindings.findChildViewById(rootView, id);
      if (driverSideText == null) {
        break missingId;
      }

      id = R.id.text_engine;
      TextView engineText = ViewBindings.findChildViewById(rootView, id);
      if (engineText == null) {
        break missingId;
      }

      id = R.id.text_interior;
      TextView interiorText = ViewBindings.findChildViewById(rootView, id);
      if (interiorText == null) {
        break missingId;
      }

      id = R.id.text_passenger_front;
      TextView passengerFrontText = ViewBindings.findChildViewById(rootView, id);
      if (passengerFrontText == null) {
        break missingId;
      }

      id = R.id.text_passenger_rear;
      TextView passengerRearText = ViewBindings.findChildViewById(rootView, id);
      if (passengerRearText == null) {
        break missingId;
      }

      id = R.id.text_passenger_side;
      TextView passengerSideText = ViewBindings.findChildViewById(rootView, id);
      if (passengerSideText == null) {
        break missingId;
      }

      id = R.id.text_roof;
      TextView roofText = ViewBindings.findChildViewById(rootView, id);
      if (roofText == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast requires the layout root to be
      // a ConstraintLayout.
      return new FragmentMoovCurrentDamagesBinding((ConstraintLayout) rootView, approveDamageButton,
          leftBottomButton, leftMiddleButton, leftTopButton, middleBottomButton, middleMiddleButton,
          middleTopButton, rightBottomButton, rightMiddleButton, rightTopButton, vehicleImage,
          separator, damageDescriptionText, driverFrontText, driverRearText, driverSideText,
          engineText, interiorText, passengerFrontText, passengerRearText, passengerSideText,
          roofText);
    }
    // Example: if only text_roof were absent, all twenty-one earlier lookups pass and the message
    // names text_roof, the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
