/*
 * Binds a section made of a checkbox, its label, a title, a divider and two nested
 * ConstraintLayouts. inflate attaches the layout's contents to the required parent and binds
 * against that parent, which then serves as getRoot. bind alone works on any container that
 * already holds the six ids. Lookups run in a fixed order, and the first missing id is reported by
 * name in a NullPointerException.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutProtectenvironmentBinding implements ViewBinding {
  /**
   * Typed View rather than ConstraintLayout because it is the caller's container. The two
   * ConstraintLayout fields below are separate children found by id.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatCheckBox checkoutProtectEnvironmentCheckBox;

  @NonNull
  public final TextView checkoutProtectEnvironmentCheckTextView;

  /**
   * This field and the next are different views, under ids that differ only by a trailing 1, and
   * bind requires both.
   */
  @NonNull
  public final ConstraintLayout checkoutProtectEnvironmentConstraintLayout;

  @NonNull
  public final ConstraintLayout checkoutProtectEnvironmentConstraintLayout1;

  /**
   * Typed as plain View, so its class in the layout is not constrained.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView protectedPlanetTitleText;

  public LayoutProtectenvironmentBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox checkoutProtectEnvironmentCheckBox,
      @NonNull TextView checkoutProtectEnvironmentCheckTextView,
      @NonNull ConstraintLayout checkoutProtectEnvironmentConstraintLayout,
      @NonNull ConstraintLayout checkoutProtectEnvironmentConstraintLayout1,
      @NonNull View divider, @NonNull TextView protectedPlanetTitleText) {
    this.rootView = rootView;
    this.checkoutProtectEnvironmentCheckBox = checkoutProtectEnvironmentCheckBox;
    this.checkoutProtectEnvironmentCheckTextView = checkoutProtectEnvironmentCheckTextView;
    this.checkoutProtectEnvironmentConstraintLayout = checkoutProtectEnvironmentConstraintLayout;
    this.checkoutProtectEnvironmentConstraintLayout1 = checkoutProtectEnvironmentConstraintLayout1;
    this.divider = divider;
    this.protectedPlanetTitleText = protectedPlanetTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The check gives a named NullPointerException for a null parent. After inflation, bind searches
   * the parent, not a newly created view.
   */
  @NonNull
  public static LayoutProtectenvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_protectenvironment, parent);
    return bind(parent);
  }

  /**
   * Example: with the checkbox and label present but the first ConstraintLayout missing, the third
   * lookup breaks out and id holds R.id.checkout_protectEnvironmentConstraintLayout. The second
   * ConstraintLayout is never checked.
   */
  @NonNull
  public static LayoutProtectenvironmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    missingId: {
      id = R.id.checkout_protectEnvironmentCheckBox;
      AppCompatCheckBox checkoutProtectEnvironmentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProtectEnvironmentCheckBox == null) {
        break missingId;
      }

      id = R.id.checkout_protectEnvironmentCheckTextView;
      TextView checkoutProtectEnvironmentCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProtectEnvironmentCheckTextView == null) {
        break missingId;
      }

      id = R.id.checkout_protectEnvironmentConstraintLayout;
      ConstraintLayout checkoutProtectEnvironmentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProtectEnvironmentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.checkout_protectEnvironmentConstraintLayout1;
      ConstraintLayout checkoutProtectEnvironmentConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProtectEnvironmentConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.protectedPlanetTitleText;
      TextView protectedPlanetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (protectedPlanetTitleText == null) {
        break missingId;
      }

      return new LayoutProtectenvironmentBinding(rootView, checkoutProtectEnvironmentCheckBox,
          checkoutProtectEnvironmentCheckTextView, checkoutProtectEnvironmentConstraintLayout,
          checkoutProtectEnvironmentConstraintLayout1, divider, protectedPlanetTitleText);
    }
    // Resolves the id through the root's resources to get the readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
