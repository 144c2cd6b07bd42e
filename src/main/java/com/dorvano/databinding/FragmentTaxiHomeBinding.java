/*
 * Inflates or wraps the fragment_taxi_home layout and exposes its map, marker, guidelines, header
 * views and donation text. It also exposes three kinds of nested bindings for included sublayouts.
 * bind walks fourteen IDs in field order. For the four included containers it calls the nested
 * binding's own bind as soon as the container is found, so a failure inside an include shows up
 * before later IDs are checked. rootContainer needs no lookup because it is the root view itself,
 * so rootView and rootContainer refer to the same object.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirtaxi.databinding.LayoutAddressInfoMapDownMarkerBinding;
import com.dorvano.getirtaxi.ui.customview.GTMapMarker;
import com.dorvano.maps.GTMapView;

public final class FragmentTaxiHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GTMapMarker addressMarker;

  /**
   * Holds a nested binding, not a plain View; its children are reached through it, and getRoot on
   * it gives the container view itself.
   */
  @NonNull
  public final LayoutTaxiBottomSheetBinding bottomSheetContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout headerInfoArea;

  /**
   * Three fields share one binding type because the same sublayout is included three times under
   * different IDs. Each field wraps a separate view instance, so changing one does not affect the
   * others.
   */
  @NonNull
  public final LayoutAddressInfoMapDownMarkerBinding includeNoLocationMarker;

  @NonNull
  public final LayoutAddressInfoMapDownMarkerBinding includeNoLocationServicesMarker;

  @NonNull
  public final LayoutAddressInfoMapDownMarkerBinding includeNoTaxiAddressMarker;

  @NonNull
  public final View infoAreaSeparator;

  @NonNull
  public final Guideline markerGuideline;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView smallTaxiImage;

  @NonNull
  public final GTMapView taxiMapView;

  @NonNull
  public final TextView textHeaderInfoArea;

  @NonNull
  public final TextView tvDonation;

  public FragmentTaxiHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull GTMapMarker addressMarker, @NonNull LayoutTaxiBottomSheetBinding bottomSheetContainer,
      @NonNull Guideline guideline, @NonNull ConstraintLayout headerInfoArea,
      @NonNull LayoutAddressInfoMapDownMarkerBinding includeNoLocationMarker,
      @NonNull LayoutAddressInfoMapDownMarkerBinding includeNoLocationServicesMarker,
      @NonNull LayoutAddressInfoMapDownMarkerBinding includeNoTaxiAddressMarker,
      @NonNull View infoAreaSeparator, @NonNull Guideline markerGuideline,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView smallTaxiImage,
      @NonNull GTMapView taxiMapView, @NonNull TextView textHeaderInfoArea,
      @NonNull TextView tvDonation) {
    this.rootView = rootView;
    this.addressMarker = addressMarker;
    this.bottomSheetContainer = bottomSheetContainer;
    this.guideline = guideline;
    this.headerInfoArea = headerInfoArea;
    this.includeNoLocationMarker = includeNoLocationMarker;
    this.includeNoLocationServicesMarker = includeNoLocationServicesMarker;
    this.includeNoTaxiAddressMarker = includeNoTaxiAddressMarker;
    this.infoAreaSeparator = infoAreaSeparator;
    this.markerGuideline = markerGuideline;
    this.rootContainer = rootContainer;
    this.smallTaxiImage = smallTaxiImage;
    this.taxiMapView = taxiMapView;
    this.textHeaderInfoArea = textHeaderInfoArea;
    this.tvDonation = tvDonation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_taxi_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the missing view. For example, if
    // tvDonation is absent, the previous thirteen lookups have succeeded and the message names
    // tvDonation.
    missingId: {
      id = R.id.address_marker;
      GTMapMarker addressMarker = ViewBindings.findChildViewById(rootView, id);
      if (addressMarker == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      // Looked up as a plain View because only its ID matters here; the typed access comes from
      // the nested binding built on the next line.
      View bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }
      // The nested bind runs before guideline and the later IDs are checked. Anything it throws
      // therefore propagates out of this method directly rather than through the missingId path.
      LayoutTaxiBottomSheetBinding bottomSheetContainerBinding = LayoutTaxiBottomSheetBinding.bind(bottomSheetContainer);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_info_area;
      ConstraintLayout headerInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoArea == null) {
        break missingId;
      }

      id = R.id.include_no_location_marker;
      View includeNoLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (includeNoLocationMarker == null) {
        break missingId;
      }
      // Each include is bound separately from its own container, so the three map-down-marker
      // bindings never share child views even though their layouts are identical.
      LayoutAddressInfoMapDownMarkerBinding includeNoLocationMarkerBinding = LayoutAddressInfoMapDownMarkerBinding.bind(includeNoLocationMarker);

      id = R.id.include_no_location_services_marker;
      View includeNoLocationServicesMarker = ViewBindings.findChildViewById(rootView, id);
      if (includeNoLocationServicesMarker == null) {
        break missingId;
      }
      LayoutAddressInfoMapDownMarkerBinding includeNoLocationServicesMarkerBinding = LayoutAddressInfoMapDownMarkerBinding.bind(includeNoLocationServicesMarker);

      id = R.id.include_no_taxi_address_marker;
      View includeNoTaxiAddressMarker = ViewBindings.findChildViewById(rootView, id);
      if (includeNoTaxiAddressMarker == null) {
        break missingId;
      }
      LayoutAddressInfoMapDownMarkerBinding includeNoTaxiAddressMarkerBinding = LayoutAddressInfoMapDownMarkerBinding.bind(includeNoTaxiAddressMarker);

      id = R.id.info_area_separator;
      View infoAreaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (infoAreaSeparator == null) {
        break missingId;
      }

      id = R.id.marker_guideline;
      Guideline markerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (markerGuideline == null) {
        break missingId;
      }

      // The root view itself fills rootContainer. The cast happens mid-sequence, so a root that is
      // not a ConstraintLayout fails here with ClassCastException before small_taxi_image is
      // looked up.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.small_taxi_image;
      ImageView smallTaxiImage = ViewBindings.findChildViewById(rootView, id);
      if (smallTaxiImage == null) {
        break missingId;
      }

      id = R.id.taxi_mapView;
      // The lookup's generic return is assigned to GTMapView, so a view with this ID but a
      // different class throws ClassCastException here rather than breaking to the missing-ID
      // path.
      GTMapView taxiMapView = ViewBindings.findChildViewById(rootView, id);
      if (taxiMapView == null) {
        break missingId;
      }

      id = R.id.text_header_info_area;
      TextView textHeaderInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderInfoArea == null) {
        break missingId;
      }

      id = R.id.tvDonation;
      TextView tvDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvDonation == null) {
        break missingId;
      }

      // rootView is cast again and also passed as rootContainer, so both fields end up holding the
      // same ConstraintLayout.
      return new FragmentTaxiHomeBinding((ConstraintLayout) rootView, addressMarker,
          bottomSheetContainerBinding, guideline, headerInfoArea, includeNoLocationMarkerBinding,
          includeNoLocationServicesMarkerBinding, includeNoTaxiAddressMarkerBinding, infoAreaSeparator,
          markerGuideline, rootContainer, smallTaxiImage, taxiMapView, textHeaderInfoArea,
          tvDonation);
    }
    // Shared failure path: getResourceName turns the stored integer ID into its full resource name
    // for the message, and the result is always thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
