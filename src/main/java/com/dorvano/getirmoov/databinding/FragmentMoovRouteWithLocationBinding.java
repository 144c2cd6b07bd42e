/*
 * Wraps the map-based route layout. It finds a marker, a map view and a toolbar directly, and
 * three included layouts that it wraps in their own bindings. Both inflate overloads end in bind,
 * which resolves everything in a fixed order. Each included layout is bound as soon as it is
 * found, so a fault inside one is raised before any later lookup runs. The instance only holds
 * final references, either to views or to nested bindings.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.dorvano.getirmoov.maps.AddressSelectionMapView;
import com.zaltario.view.GAMapMarker;
import com.zaltario.view.toolbar.GetirToolBar;

public final class FragmentMoovRouteWithLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; its views are reached through its fields, and its outer
   * view through getRoot(). The same applies to addressSelectionBottom and ozInformationPopup.
   */
  @NonNull
  public final LayoutWhereToAddressBarBinding addressSearchBar;

  @NonNull
  public final LayoutWhereToAddressSelectionBottomBinding addressSelectionBottom;

  @NonNull
  public final GAMapMarker mapMarker;

  @NonNull
  public final AddressSelectionMapView mapView;

  @NonNull
  public final LayoutOzAreaInformationPopupBinding ozInformationPopup;

  @NonNull
  public final GetirToolBar toolbar;

  public FragmentMoovRouteWithLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWhereToAddressBarBinding addressSearchBar,
      @NonNull LayoutWhereToAddressSelectionBottomBinding addressSelectionBottom,
      @NonNull GAMapMarker mapMarker, @NonNull AddressSelectionMapView mapView,
      @NonNull LayoutOzAreaInformationPopupBinding ozInformationPopup,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.addressSearchBar = addressSearchBar;
    this.addressSelectionBottom = addressSelectionBottom;
    this.mapMarker = mapMarker;
    this.mapView = mapView;
    this.ozInformationPopup = ozInformationPopup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovRouteWithLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovRouteWithLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.fragment_moov_route_with_location, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoovRouteWithLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the ID of the first missing one.
    int id;
    // Any failed lookup breaks out with id holding the searched ID; only full success reaches the
    // return.
    missingId: {
      id = R.id.address_search_bar;
      View addressSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchBar == null) {
        break missingId;
      }
      // If the included layout is incomplete, its own bind throws and names its ID. For example, a
      // faulty address bar is reported even when map_view is also absent, because map_view is
      // looked up later.
      LayoutWhereToAddressBarBinding binding_addressSearchBar = LayoutWhereToAddressBarBinding.bind(addressSearchBar);

      id = R.id.address_selection_bottom;
      View addressSelectionBottom = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionBottom == null) {
        break missingId;
      }
      LayoutWhereToAddressSelectionBottomBinding binding_addressSelectionBottom = LayoutWhereToAddressSelectionBottomBinding.bind(addressSelectionBottom);

      // This lookup uses the camel-case resource name exactly as declared, so both sides must be
      // renamed together.
      id = R.id.mapMarker;
      GAMapMarker mapMarker = ViewBindings.findChildViewById(rootView, id);
      if (mapMarker == null) {
        break missingId;
      }

      id = R.id.map_view;
      AddressSelectionMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.oz_information_popup;
      View ozInformationPopup = ViewBindings.findChildViewById(rootView, id);
      if (ozInformationPopup == null) {
        break missingId;
      }
      LayoutOzAreaInformationPopupBinding binding_ozInformationPopup = LayoutOzAreaInformationPopupBinding.bind(ozInformationPopup);

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a non-ConstraintLayout root fails
      // with ClassCastException.
      return new FragmentMoovRouteWithLocationBinding((ConstraintLayout) rootView,
          binding_addressSearchBar, binding_addressSelectionBottom, mapMarker, mapView,
          binding_ozInformationPopup, toolbar);
    }
    // Converts the numeric ID to its "package:id/name" resource name so the exception states which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
