/*
 * Binds the layout_moov_pre_rent resource, nineteen required children including one included
 * sub-layout, to typed fields. inflate creates the tree and hands it to bind, which checks each id
 * in a fixed order and throws with the first one missing. The included layout is found by its
 * include id and then passed to LayoutMoovOpportunityBinding.bind. This binding therefore exposes
 * it as a nested binding, not a raw view, and that call checks the included layout's own views.
 * All fields are final and set once by the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovPreRentBinding implements ViewBinding {
  /**
   * bind casts the layout root to ConstraintLayout, so the top element of the layout must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Button cancelButton;

  /**
   * ComposeView lets Compose content sit inside this view tree; the binding only holds the
   * reference and sets no content.
   */
  @NonNull
  public final ComposeView cleaningInfoComposeView;

  @NonNull
  public final Button directionsButton;

  @NonNull
  public final TextView directionsTextView;

  /**
   * Only the reference is stored; no adapter or layout manager is set here, so callers must
   * install them.
   */
  @NonNull
  public final RecyclerView galleryRecyclerView;

  @NonNull
  public final ImageView imgFeaturedVehicle;

  /**
   * Holds the binding built from the view under include_moov_opportunity. The included layout's
   * children are reached through it, not through fields of this class.
   */
  @NonNull
  public final LayoutMoovOpportunityBinding includeMoovOpportunity;

  @NonNull
  public final ImageView separatorView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView statementTextView;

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
   * The include is passed already bound, so direct callers must bind the included layout before
   * building this.
   */
  public LayoutMoovPreRentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull Button cancelButton,
      @NonNull ComposeView cleaningInfoComposeView, @NonNull Button directionsButton,
      @NonNull TextView directionsTextView, @NonNull RecyclerView galleryRecyclerView,
      @NonNull ImageView imgFeaturedVehicle,
      @NonNull LayoutMoovOpportunityBinding includeMoovOpportunity,
      @NonNull ImageView separatorView, @NonNull Button startButton,
      @NonNull TextView statementTextView, @NonNull TextView textFeaturedVehicle,
      @NonNull View timerBackgroundView, @NonNull AppCompatImageView timerIconImageView,
      @NonNull Space timerIconSpace, @NonNull TextView timerTextView,
      @NonNull ImageView vehicleImageView, @NonNull TextView vehiclePlateTextView,
      @NonNull TextView vehicleTitleTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.cancelButton = cancelButton;
    this.cleaningInfoComposeView = cleaningInfoComposeView;
    this.directionsButton = directionsButton;
    this.directionsTextView = directionsTextView;
    this.galleryRecyclerView = galleryRecyclerView;
    this.imgFeaturedVehicle = imgFeaturedVehicle;
    this.includeMoovOpportunity = includeMoovOpportunity;
    this.separatorView = separatorView;
    this.startButton = startButton;
    this.statementTextView = statementTextView;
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
  public static LayoutMoovPreRentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and the tree
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovPreRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can derive the root's layout params, but attachToRoot is
    // false and the attach is done below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_moov_pre_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMoovPreRentBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so a break leaves it on the first absent view. If
    // cleaningInfoComposeView and start_button are both missing, the message names
    // cleaningInfoComposeView.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cleaningInfoComposeView;
      ComposeView cleaningInfoComposeView = ViewBindings.findChildViewById(rootView, id);
      if (cleaningInfoComposeView == null) {
        break missingId;
      }

      id = R.id.directions_button;
      Button directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.directions_text_view;
      TextView directionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (directionsTextView == null) {
        break missingId;
      }

      id = R.id.gallery_recycler_view;
      RecyclerView galleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_featured_vehicle;
      ImageView imgFeaturedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgFeaturedVehicle == null) {
        break missingId;
      }

      // Only the include's own view is looked up here. If it is absent, id still holds
      // include_moov_opportunity and the error names it.
      id = R.id.include_moov_opportunity;
      View includeMoovOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (includeMoovOpportunity == null) {
        break missingId;
      }
      // Runs mid-sequence, before separator_view is checked. Nothing here catches an exception
      // from this call, so it leaves the method directly, skipping the missing-id report below and
      // the later checks.
      LayoutMoovOpportunityBinding binding_includeMoovOpportunity = LayoutMoovOpportunityBinding.bind(includeMoovOpportunity);

      id = R.id.separator_view;
      ImageView separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.statement_text_view;
      TextView statementTextView = ViewBindings.findChildViewById(rootView, id);
      if (statementTextView == null) {
        break missingId;
      }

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

      // Reached only when all nineteen lookups succeed and the nested bind has returned.
      return new LayoutMoovPreRentBinding((ConstraintLayout) rootView, backgroundView, cancelButton,
          cleaningInfoComposeView, directionsButton, directionsTextView, galleryRecyclerView,
          imgFeaturedVehicle, binding_includeMoovOpportunity, separatorView, startButton,
          statementTextView, textFeaturedVehicle, timerBackgroundView, timerIconImageView,
          timerIconSpace, timerTextView, vehicleImageView, vehiclePlateTextView,
          vehicleTitleTextView);
    }
    // Turns the failing numeric id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
