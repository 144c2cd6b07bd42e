/*
 * Gives typed access to the on-rent screen's views by inflating or wrapping the
 * layout_moov_on_rent layout. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order and builds the binding only when all twelve are found. The included
 * opportunity section is handed to LayoutMoovOpportunityBinding.bind, so its children are checked
 * there. Once built, the binding just holds the view references; no method changes them afterward.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

/**
 * Every field is final and set once in the constructor. The binding owns no views; it only points
 * into the inflated hierarchy.
 */
public final class LayoutMoovOnRentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cleaningInfoComposeView;

  @NonNull
  public final Button finishRentButton;

  @NonNull
  public final ImageView imgFeaturedVehicle;

  @NonNull
  public final LayoutMoovOpportunityBinding includeMoovOpportunity;

  @NonNull
  public final TextView textFeaturedVehicle;

  @NonNull
  public final View timerBackgroundView;

  @NonNull
  public final AppCompatImageView timerIconImageView;

  @NonNull
  public final Space timerIconSpace;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final ImageView vehicleImageView;

  @NonNull
  public final TextView vehiclePlateTextView;

  @NonNull
  public final TextView vehicleTitleTextView;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees each
   * one was found.
   */
  public LayoutMoovOnRentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cleaningInfoComposeView, @NonNull Button finishRentButton,
      @NonNull ImageView imgFeaturedVehicle,
      @NonNull LayoutMoovOpportunityBinding includeMoovOpportunity,
      @NonNull TextView textFeaturedVehicle, @NonNull View timerBackgroundView,
      @NonNull AppCompatImageView timerIconImageView, @NonNull Space timerIconSpace,
      @NonNull TextView timerTextView, @NonNull ImageView vehicleImageView,
      @NonNull TextView vehiclePlateTextView, @NonNull TextView vehicleTitleTextView) {
    this.rootView = rootView;
    this.cleaningInfoComposeView = cleaningInfoComposeView;
    this.finishRentButton = finishRentButton;
    this.imgFeaturedVehicle = imgFeaturedVehicle;
    this.includeMoovOpportunity = includeMoovOpportunity;
    this.textFeaturedVehicle = textFeaturedVehicle;
    this.timerBackgroundView = timerBackgroundView;
    this.timerIconImageView = timerIconImageView;
    this.timerIconSpace = timerIconSpace;
    this.timerTextView = timerTextView;
    this.vehicleImageView = vehicleImageView;
    this.vehiclePlateTextView = vehiclePlateTextView;
    this.vehicleTitleTextView = vehicleTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovOnRentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovOnRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set it would return the parent
    // instead of the inflated layout, and bind needs the layout's own root. Attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.layout_moov_on_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovOnRentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, so only the earliest missing view in that order is reported;
    // if both timer_text_view and vehicle_plate_text_view are absent, the error names
    // timer_text_view.
    missingId: {
      id = R.id.cleaningInfoComposeView;
      // findChildViewById searches the descendants of rootView for the id and returns null if none
      // matches.
      ComposeView cleaningInfoComposeView = ViewBindings.findChildViewById(rootView, id);
      if (cleaningInfoComposeView == null) {
        break missingId;
      }

      id = R.id.finish_rent_button;
      Button finishRentButton = ViewBindings.findChildViewById(rootView, id);
      if (finishRentButton == null) {
        break missingId;
      }

      id = R.id.img_featured_vehicle;
      ImageView imgFeaturedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgFeaturedVehicle == null) {
        break missingId;
      }

      id = R.id.include_moov_opportunity;
      // The included layout is first found as a plain View by the include's id and only then
      // wrapped.
      View includeMoovOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (includeMoovOpportunity == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws its own error if one
      // is missing, before the remaining views here are looked up.
      LayoutMoovOpportunityBinding binding_includeMoovOpportunity = LayoutMoovOpportunityBinding.bind(includeMoovOpportunity);

      id = R.id.text_featured_vehicle;
      TextView textFeaturedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (textFeaturedVehicle == null) {
        break missingId;
      }

      id = R.id.timer_background_view;
      View timerBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (timerBackgroundView == null) {
        break missingId;
      }

      id = R.id.timer_icon_image_view;
      AppCompatImageView timerIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (timerIconImageView == null) {
        break missingId;
      }

      id = R.id.timer_icon_space;
      Space timerIconSpace = ViewBindings.findChildViewById(rootView, id);
      if (timerIconSpace == null) {
        break missingId;
      }

      id = R.id.timer_text_view;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.vehicle_image_view;
      ImageView vehicleImageView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImageView == null) {
        break missingId;
      }

      id = R.id.vehicle_plate_text_view;
      TextView vehiclePlateTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlateTextView == null) {
        break missingId;
      }

      id = R.id.vehicle_title_text_view;
      TextView vehicleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view error.
      return new LayoutMoovOnRentBinding((ConstraintLayout) rootView, cleaningInfoComposeView,
          finishRentButton, imgFeaturedVehicle, binding_includeMoovOpportunity,
          textFeaturedVehicle, timerBackgroundView, timerIconImageView, timerIconSpace,
          timerTextView, vehicleImageView, vehiclePlateTextView, vehicleTitleTextView);
    }
    // Converts the numeric id saved before the break into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
