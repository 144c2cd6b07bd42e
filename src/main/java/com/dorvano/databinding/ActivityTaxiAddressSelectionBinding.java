/*
 * Gives typed access to the views of the activity_taxi_address_selection layout. Both inflate
 * overloads inflate that layout and pass the root to bind. bind checks twenty required IDs in a
 * fixed order and gives the results to the constructor, which stores them in public final fields.
 * Two of the IDs, destination_location and pick_up_location, mark included layouts, and each is
 * wrapped in a LayoutErasableInputBinding as soon as it is found. If any ID is missing, the
 * lookups stop and a NullPointerException names the first missing ID. The root is cast to
 * LinearLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.databinding.LayoutErasableInputBinding;
import com.zaltario.view.ForegroundConstraintLayout;
import com.zaltario.view.GAMiniProgressView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityTaxiAddressSelectionBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout addressSearchContainer;

  @NonNull
  public final ConstraintLayout addressSelectionContainer;

  /**
   * Typed as plain View, like the other divider fields, so no subtype methods are available
   * without a cast.
   */
  @NonNull
  public final View chooseFromMapDivider;

  @NonNull
  public final TextView chooseFromMapTextView;

  @NonNull
  public final ConstraintLayout containerContinueWithoutDestination;

  @NonNull
  public final View destinationDivider;

  /**
   * Holds the binding built from the included view, not the view itself; the included layout's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutErasableInputBinding destinationLocation;

  @NonNull
  public final ImageView destinationLocationImageView;

  @NonNull
  public final GAMiniProgressView destinationProgressView;

  @NonNull
  public final View dividerContinueWithoutDestination;

  @NonNull
  public final ImageView imageContinueWithoutDestination;

  @NonNull
  public final ForegroundConstraintLayout mapContainer;

  @NonNull
  public final ImageView mapImageView;

  @NonNull
  public final View pickUpDivider;

  /**
   * Built the same way as destinationLocation, from a separate include root, so the pick-up and
   * destination inputs each have their own binding instance.
   */
  @NonNull
  public final LayoutErasableInputBinding pickUpLocation;

  @NonNull
  public final ImageView pickUpLocationImageView;

  @NonNull
  public final GAMiniProgressView pickUpProgressView;

  @NonNull
  public final FrameLayout popularAddressContainer;

  @NonNull
  public final TextView textContinueWithoutDestination;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Stores the twenty references as given. The two LayoutErasableInputBinding arguments are
   * already-bound nested bindings, not raw views.
   */
  public ActivityTaxiAddressSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addressSearchContainer,
      @NonNull ConstraintLayout addressSelectionContainer, @NonNull View chooseFromMapDivider,
      @NonNull TextView chooseFromMapTextView,
      @NonNull ConstraintLayout containerContinueWithoutDestination,
      @NonNull View destinationDivider, @NonNull LayoutErasableInputBinding destinationLocation,
      @NonNull ImageView destinationLocationImageView,
      @NonNull GAMiniProgressView destinationProgressView,
      @NonNull View dividerContinueWithoutDestination,
      @NonNull ImageView imageContinueWithoutDestination,
      @NonNull ForegroundConstraintLayout mapContainer, @NonNull ImageView mapImageView,
      @NonNull View pickUpDivider, @NonNull LayoutErasableInputBinding pickUpLocation,
      @NonNull ImageView pickUpLocationImageView,
      @NonNull GAMiniProgressView pickUpProgressView,
      @NonNull FrameLayout popularAddressContainer,
      @NonNull TextView textContinueWithoutDestination, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.addressSearchContainer = addressSearchContainer;
    this.addressSelectionContainer = addressSelectionContainer;
    this.chooseFromMapDivider = chooseFromMapDivider;
    this.chooseFromMapTextView = chooseFromMapTextView;
    this.containerContinueWithoutDestination = containerContinueWithoutDestination;
    this.destinationDivider = destinationDivider;
    this.destinationLocation = destinationLocation;
    this.destinationLocationImageView = destinationLocationImageView;
    this.destinationProgressView = destinationProgressView;
    this.dividerContinueWithoutDestination = dividerContinueWithoutDestination;
    this.imageContinueWithoutDestination = imageContinueWithoutDestination;
    this.mapContainer = mapContainer;
    this.mapImageView = mapImageView;
    this.pickUpDivider = pickUpDivider;
    this.pickUpLocation = pickUpLocation;
    this.pickUpLocationImageView = pickUpLocationImageView;
    this.pickUpProgressView = pickUpProgressView;
    this.popularAddressContainer = popularAddressContainer;
    this.textContinueWithoutDestination = textContinueWithoutDestination;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only if asked. The parent only
    // supplies layout params, and it must be non-null when attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_taxi_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiAddressSelectionBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Because it is set before each lookup, a break leaves it on the
    // first ID that failed.
    int id;
    // Labeled block: any break skips the return and falls through to the exception. The check
    // order decides which ID is reported when several are missing; for example, if both
    // pick_up_location and toolbar are absent, pick_up_location is named because it is checked
    // fifteenth and toolbar twentieth.
    missingId: {
      id = R.id.address_search_container;
      FrameLayout addressSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchContainer == null) {
        break missingId;
      }

      id = R.id.address_selection_container;
      ConstraintLayout addressSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionContainer == null) {
        break missingId;
      }

      id = R.id.choose_from_map_divider;
      View chooseFromMapDivider = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromMapDivider == null) {
        break missingId;
      }

      id = R.id.choose_from_map_text_view;
      TextView chooseFromMapTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromMapTextView == null) {
        break missingId;
      }

      id = R.id.container_continue_without_destination;
      ConstraintLayout containerContinueWithoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (containerContinueWithoutDestination == null) {
        break missingId;
      }

      id = R.id.destination_divider;
      View destinationDivider = ViewBindings.findChildViewById(rootView, id);
      if (destinationDivider == null) {
        break missingId;
      }

      id = R.id.destination_location;
      // The include root is looked up as a plain View; only its presence is checked here, and its
      // inner views are resolved by the nested bind below.
      View destinationLocation_econ = ViewBindings.findChildViewById(rootView, id);
      if (destinationLocation_econ == null) {
        break missingId;
      }
      // This nested bind runs before the remaining thirteen lookups. Whatever
      // LayoutErasableInputBinding.bind does with an incomplete include therefore happens before
      // IDs later in this list are checked.
      LayoutErasableInputBinding destinationLocation = LayoutErasableInputBinding.bind(destinationLocation_econ);

      id = R.id.destination_location_image_view;
      ImageView destinationLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (destinationLocationImageView == null) {
        break missingId;
      }

      id = R.id.destination_progress_view;
      GAMiniProgressView destinationProgressView = ViewBindings.findChildViewById(rootView, id);
      if (destinationProgressView == null) {
        break missingId;
      }

      id = R.id.divider_continue_without_destination;
      View dividerContinueWithoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (dividerContinueWithoutDestination == null) {
        break missingId;
      }

      id = R.id.image_continue_without_destination;
      ImageView imageContinueWithoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (imageContinueWithoutDestination == null) {
        break missingId;
      }

      id = R.id.map_container;
      // Typed as ForegroundConstraintLayout, so the view with this ID must be that class or a
      // subclass, or the caller of this method receives a mismatched type.
      ForegroundConstraintLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_image_view;
      ImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapImageView == null) {
        break missingId;
      }

      id = R.id.pick_up_divider;
      View pickUpDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDivider == null) {
        break missingId;
      }

      id = R.id.pick_up_location;
      // The second include root, found and checked the same way as destination_location.
      View pickUpLocation_econ = ViewBindings.findChildViewById(rootView, id);
      if (pickUpLocation_econ == null) {
        break missingId;
      }
      // Binding this include separately keeps its children apart from the destination include's
      // children, even where both included layouts use the same inner IDs.
      LayoutErasableInputBinding pickUpLocation = LayoutErasableInputBinding.bind(pickUpLocation_econ);

      id = R.id.pick_up_location_image_view;
      ImageView pickUpLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpLocationImageView == null) {
        break missingId;
      }

      id = R.id.pick_up_progress_view;
      GAMiniProgressView pickUpProgressView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpProgressView == null) {
        break missingId;
      }

      id = R.id.popular_address_container;
      FrameLayout popularAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (popularAddressContainer == null) {
        break missingId;
      }

      id = R.id.text_continue_without_destination;
      TextView textContinueWithoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (textContinueWithoutDestination == null) {
        break missingId;
      }

      // The same toolbar ID constant is used by other layouts. The search is limited to views
      // beneath this rootView, so each binding gets its own toolbar.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTaxiAddressSelectionBinding((LinearLayout) rootView, addressSearchContainer,
          addressSelectionContainer, chooseFromMapDivider, chooseFromMapTextView,
          containerContinueWithoutDestination, destinationDivider, destinationLocation,
          destinationLocationImageView, destinationProgressView, dividerContinueWithoutDestination,
          imageContinueWithoutDestination, mapContainer, mapImageView, pickUpDivider, pickUpLocation,
          pickUpLocationImageView, pickUpProgressView, popularAddressContainer,
          textContinueWithoutDestination, toolbar);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
