/*
 * Binds the home screen layout, whose root is a CoordinatorLayout, to typed references for its
 * map, two bottom sheet containers, buttons, Compose hosts, a vehicle list and several custom
 * panel views. Inflating goes through inflate, which hands the root to bind; bind looks up
 * twenty-two children in a fixed order and throws on the first absent one. Only the vehicle detail
 * include becomes a nested binding; every other child is kept as the view itself. The instance
 * holds final references to one view tree, so it should be dropped when that tree is discarded.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.dorvano.getirmoov.feature.home.view.OnRentView;
import com.dorvano.getirmoov.feature.home.view.OpportunityZoneDetailView;
import com.dorvano.getirmoov.feature.home.view.PlaceDetailView;
import com.dorvano.getirmoov.feature.home.view.PreRentTimerView;
import com.dorvano.getirmoov.feature.home.view.PreRentView;
import com.dorvano.getirmoov.feature.home.view.RouteBannerView;
import com.dorvano.getirmoov.feature.home.view.WarningView;
import com.dorvano.getirmoov.feature.home.wheretogo.view.WhereToGoSearchBarView;
import com.dorvano.getirmoov.maps.MoovHomeMapView;
import com.dorvano.getirmoov.ui.customview.PlaceFeaturesButtonGroupView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMoovHomeBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, not ConstraintLayout as in the sibling bindings; bind's cast
   * depends on the layout's top view being this class.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Both bottom sheet fields are plain FrameLayouts; this binding only exposes the containers and
   * attaches no behavior to them.
   */
  @NonNull
  public final FrameLayout bottomSheetMoovVehicleDetail;

  @NonNull
  public final FrameLayout bottomSheetPreRent;

  @NonNull
  public final Button btnAirport;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnRestrictedArea;

  @NonNull
  public final ComposeView cleaningComposeView;

  @NonNull
  public final ShapeableImageView customerServiceButton;

  @NonNull
  public final Button focusUserLocationButton;

  /**
   * Nested binding for the included vehicle detail layout; its views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final LayoutMoovVehicleDetailBinding includeMoovVehicleDetail;

  @NonNull
  public final ConstraintLayout mapOptionsAreaContainer;

  /**
   * The map and the panel fields that follow are typed as the app's own view classes, so the
   * layout must declare exactly these classes for the typed lookups in bind to succeed.
   */
  @NonNull
  public final MoovHomeMapView moovMapView;

  @NonNull
  public final OnRentView onRentView;

  @NonNull
  public final OpportunityZoneDetailView opportunityZoneDetailView;

  @NonNull
  public final PlaceDetailView placeDetailView;

  @NonNull
  public final PlaceFeaturesButtonGroupView placesButtonGroup;

  @NonNull
  public final PreRentTimerView preRentTimerView;

  @NonNull
  public final PreRentView preRentView;

  @NonNull
  public final RouteBannerView routeBannerView;

  @NonNull
  public final ConstraintLayout vehicleCollectionConstraintLayout;

  /**
   * Only the RecyclerView is exposed; adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView vehicleCollectionRecyclerView;

  @NonNull
  public final WarningView warningView;

  @NonNull
  public final WhereToGoSearchBarView whereToGoLayout;

  /**
   * Stores twenty-three arguments unchecked. Several neighbours share a type, such as the three
   * Buttons after the two FrameLayouts, so a swapped argument would compile and bind fields to the
   * wrong views.
   */
  public FragmentMoovHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheetMoovVehicleDetail,
      @NonNull FrameLayout bottomSheetPreRent, @NonNull Button btnAirport,
      @NonNull Button btnFilter, @NonNull Button btnRestrictedArea,
      @NonNull ComposeView cleaningComposeView,
      @NonNull ShapeableImageView customerServiceButton,
      @NonNull Button focusUserLocationButton,
      @NonNull LayoutMoovVehicleDetailBinding includeMoovVehicleDetail,
      @NonNull ConstraintLayout mapOptionsAreaContainer, @NonNull MoovHomeMapView moovMapView,
      @NonNull OnRentView onRentView,
      @NonNull OpportunityZoneDetailView opportunityZoneDetailView,
      @NonNull PlaceDetailView placeDetailView,
      @NonNull PlaceFeaturesButtonGroupView placesButtonGroup,
      @NonNull PreRentTimerView preRentTimerView, @NonNull PreRentView preRentView,
      @NonNull RouteBannerView routeBannerView,
      @NonNull ConstraintLayout vehicleCollectionConstraintLayout,
      @NonNull RecyclerView vehicleCollectionRecyclerView, @NonNull WarningView warningView,
      @NonNull WhereToGoSearchBarView whereToGoLayout) {
    this.rootView = rootView;
    this.bottomSheetMoovVehicleDetail = bottomSheetMoovVehicleDetail;
    this.bottomSheetPreRent = bottomSheetPreRent;
    this.btnAirport = btnAirport;
    this.btnFilter = btnFilter;
    this.btnRestrictedArea = btnRestrictedArea;
    this.cleaningComposeView = cleaningComposeView;
    this.customerServiceButton = customerServiceButton;
    this.focusUserLocationButton = focusUserLocationButton;
    this.includeMoovVehicleDetail = includeMoovVehicleDetail;
    this.mapOptionsAreaContainer = mapOptionsAreaContainer;
    this.moovMapView = moovMapView;
    this.onRentView = onRentView;
    this.opportunityZoneDetailView = opportunityZoneDetailView;
    this.placeDetailView = placeDetailView;
    this.placesButtonGroup = placesButtonGroup;
    this.preRentTimerView = preRentTimerView;
    this.preRentView = preRentView;
    this.routeBannerView = routeBannerView;
    this.vehicleCollectionConstraintLayout = vehicleCollectionConstraintLayout;
    this.vehicleCollectionRecyclerView = vehicleCollectionRecyclerView;
    this.warningView = warningView;
    this.whereToGoLayout = whereToGoLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root with its concrete CoordinatorLayout type, narrowing ViewBinding's View
    // return so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMoovHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached until
    // added by the caller.
    return FragmentMoovHomeBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and addView
    // below runs by hand, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_moov_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMoovHomeBinding.bind(root);
  }

  /**
   * Lookups run in field order; if several views are absent only the first in this order is
   * reported, so fixing one may surface the next.
   */
  @NonNull
  public static FragmentMoovHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bottom_sheet_moov_vehicle_detail;
      FrameLayout bottomSheetMoovVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMoovVehicleDetail == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_pre_rent;
      FrameLayout bottomSheetPreRent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPreRent == null) {
        break missingId;
      }

      id = R.id.btn_airport;
      Button btnAirport = ViewBindings.findChildViewById(rootView, id);
      if (btnAirport == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      // Resource names here mix snake_case and camelCase; each lookup must use the exact name from
      // the layout, as btnRestrictedArea and btn_filter show.
      id = R.id.btnRestrictedArea;
      Button btnRestrictedArea = ViewBindings.findChildViewById(rootView, id);
      if (btnRestrictedArea == null) {
        break missingId;
      }

      id = R.id.cleaningComposeView;
      ComposeView cleaningComposeView = ViewBindings.findChildViewById(rootView, id);
      if (cleaningComposeView == null) {
        break missingId;
      }

      id = R.id.customerServiceButton;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException rather than returning null.
      ShapeableImageView customerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceButton == null) {
        break missingId;
      }

      id = R.id.focusUserLocationButton;
      Button focusUserLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (focusUserLocationButton == null) {
        break missingId;
      }

      id = R.id.include_moov_vehicle_detail;
      // Found as a plain View, then wrapped by the nested binding's bind, so an exception from
      // inside the include leaves before the later lookups here run.
      View includeMoovVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeMoovVehicleDetail == null) {
        break missingId;
      }
      LayoutMoovVehicleDetailBinding binding_includeMoovVehicleDetail = LayoutMoovVehicleDetailBinding.bind(includeMoovVehicleDetail);

      id = R.id.map_options_area_container;
      ConstraintLayout mapOptionsAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsAreaContainer == null) {
        break missingId;
      }

      id = R.id.moov_mapView;
      MoovHomeMapView moovMapView = ViewBindings.findChildViewById(rootView, id);
      if (moovMapView == null) {
        break missingId;
      }

      id = R.id.onRentView;
      OnRentView onRentView = ViewBindings.findChildViewById(rootView, id);
      if (onRentView == null) {
        break missingId;
      }

      id = R.id.opportunityZoneDetailView;
      OpportunityZoneDetailView opportunityZoneDetailView = ViewBindings.findChildViewById(rootView, id);
      if (opportunityZoneDetailView == null) {
        break missingId;
      }

      id = R.id.placeDetailView;
      PlaceDetailView placeDetailView = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailView == null) {
        break missingId;
      }

      id = R.id.places_button_group;
      PlaceFeaturesButtonGroupView placesButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (placesButtonGroup == null) {
        break missingId;
      }

      id = R.id.pre_rent_timer_view;
      PreRentTimerView preRentTimerView = ViewBindings.findChildViewById(rootView, id);
      if (preRentTimerView == null) {
        break missingId;
      }

      id = R.id.preRentView;
      PreRentView preRentView = ViewBindings.findChildViewById(rootView, id);
      if (preRentView == null) {
        break missingId;
      }

      id = R.id.routeBannerView;
      RouteBannerView routeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (routeBannerView == null) {
        break missingId;
      }

      id = R.id.vehicle_collection_constraint_layout;
      ConstraintLayout vehicleCollectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCollectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_collection_recycler_view;
      RecyclerView vehicleCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCollectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.warningView;
      WarningView warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      id = R.id.whereToGoLayout;
      WhereToGoSearchBarView whereToGoLayout = ViewBindings.findChildViewById(rootView, id);
      if (whereToGoLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; the same-typed
      // Buttons and ConstraintLayouts would not be caught by the compiler if swapped.
      return new FragmentMoovHomeBinding((CoordinatorLayout) rootView, bottomSheetMoovVehicleDetail,
          bottomSheetPreRent, btnAirport, btnFilter, btnRestrictedArea, cleaningComposeView,
          customerServiceButton, focusUserLocationButton, binding_includeMoovVehicleDetail,
          mapOptionsAreaContainer, moovMapView, onRentView, opportunityZoneDetailView,
          placeDetailView, placesButtonGroup, preRentTimerView, preRentView, routeBannerView,
          vehicleCollectionConstraintLayout, vehicleCollectionRecyclerView, warningView,
          whereToGoLayout);
    }
    // id still holds the failed lookup; for an absent warningView the message ends in the
    // id/warningView entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
