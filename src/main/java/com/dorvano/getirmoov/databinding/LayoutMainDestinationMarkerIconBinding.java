/*
 * Wraps a destination-marker layout whose root is a ConstraintLayout, exposing two ImageViews and
 * a nested binding for the route summary block as final fields. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order and builds the object only if
 * all of them are present. Otherwise bind throws NullPointerException naming the first absent id.
 * The nested routeSummary binding is built by passing the found child view to
 * LayoutRouteDestinationMarkerEtaBinding.bind, so that layout's own required views are checked
 * during the same call.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMainDestinationMarkerIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView popupIconTail;

  @NonNull
  public final LayoutRouteDestinationMarkerEtaBinding routeSummary;

  @NonNull
  public final ImageView selectedLocationMarker;

  public LayoutMainDestinationMarkerIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView popupIconTail, @NonNull LayoutRouteDestinationMarkerEtaBinding routeSummary,
      @NonNull ImageView selectedLocationMarker) {
    this.rootView = rootView;
    this.popupIconTail = popupIconTail;
    this.routeSummary = routeSummary;
    this.selectedLocationMarker = selectedLocationMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainDestinationMarkerIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainDestinationMarkerIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only supplies layout params, and attaching is done by
    // hand below. The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_main_destination_marker_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainDestinationMarkerIconBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup being tried, so a break leaves it at the first missing view. For
    // example, a tree lacking route_summary reports that name and never checks
    // selected_location_marker.
    missingId: {
      id = R.id.popup_icon_tail;
      ImageView popupIconTail = ViewBindings.findChildViewById(rootView, id);
      if (popupIconTail == null) {
        break missingId;
      }

      id = R.id.route_summary;
      View routeSummary = ViewBindings.findChildViewById(rootView, id);
      if (routeSummary == null) {
        break missingId;
      }
      LayoutRouteDestinationMarkerEtaBinding binding_routeSummary = LayoutRouteDestinationMarkerEtaBinding.bind(routeSummary);

      id = R.id.selected_location_marker;
      ImageView selectedLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationMarker == null) {
        break missingId;
      }

      return new LayoutMainDestinationMarkerIconBinding((ConstraintLayout) rootView, popupIconTail,
          binding_routeSummary, selectedLocationMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
