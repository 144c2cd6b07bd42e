/*
 * Gives typed access to the views of the activity_taxi_address_from_map layout. Both inflate
 * overloads build the view tree and then pass its root to bind. bind looks up each of ten required
 * child IDs in a fixed order and gives the results to the constructor, which stores them in public
 * final fields. If any ID is not found, bind throws a NullPointerException naming the first
 * missing one. bind also casts the root to ConstraintLayout, so a layout with a different root
 * type fails with a ClassCastException.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAMapMarker;
import com.dorvano.maps.GAMapView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityTaxiAddressFromMapBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout and returned by getRoot; every
   * other field is a view found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAMapView addressMapView;

  /**
   * Kept as a plain View, so callers must cast it themselves before using anything beyond View
   * methods.
   */
  @NonNull
  public final View buttonContainer;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final GAMapMarker mapMarker;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final Button useButton;

  @NonNull
  public final ImageButton userLocationButton;

  public ActivityTaxiAddressFromMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAMapView addressMapView, @NonNull View buttonContainer,
      @NonNull TextView descriptionTextView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout infoContainer, @NonNull TextView infoTextView,
      @NonNull GAMapMarker mapMarker, @NonNull GetirToolBar toolbar, @NonNull Button useButton,
      @NonNull ImageButton userLocationButton) {
    this.rootView = rootView;
    this.addressMapView = addressMapView;
    this.buttonContainer = buttonContainer;
    this.descriptionTextView = descriptionTextView;
    this.guideline = guideline;
    this.infoContainer = infoContainer;
    this.infoTextView = infoTextView;
    this.mapMarker = mapMarker;
    this.toolbar = toolbar;
    this.useButton = useButton;
    this.userLocationButton = userLocationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiAddressFromMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiAddressFromMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, so the
    // returned view is the layout's own root rather than the parent. The parent is used only to
    // build layout params. If attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_taxi_address_from_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiAddressFromMapBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the ID that failed. For
    // example, if map_marker is absent, the first six lookups succeed and the exception names
    // map_marker.
    int id;
    // Any break jumps past the return to the error path below; reaching the end of the block means
    // all ten views were found.
    missingId: {
      id = R.id.address_map_view;
      GAMapView addressMapView = ViewBindings.findChildViewById(rootView, id);
      if (addressMapView == null) {
        break missingId;
      }

      id = R.id.button_container;
      View buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.map_marker;
      GAMapMarker mapMarker = ViewBindings.findChildViewById(rootView, id);
      if (mapMarker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.use_button;
      Button useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      id = R.id.user_location_button;
      ImageButton userLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (userLocationButton == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTaxiAddressFromMapBinding((ConstraintLayout) rootView, addressMapView,
          buttonContainer, descriptionTextView, guideline, infoContainer, infoTextView, mapMarker,
          toolbar, useButton, userLocationButton);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
