/*
 * Binds the vehicle-detail layout, whose LinearLayout root holds plain views, a scroll view and
 * five included sections. inflate creates the tree and passes it to bind, which finds each child
 * by id in a fixed order. Each included section is wrapped at once by its own binding's bind, so
 * this object gives nested typed access down to those sections. The root is cast first and reused
 * as both rootView and layoutContainer. If a lookup finds nothing, a NullPointerException names
 * the missing id and no instance is built.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovVehicleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout areaVehicleDetailShow;

  @NonNull
  public final View bottomSheetIndicator;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final View marginView;

  /**
   * Holds the binding made by LayoutMoovOpportunityBinding.bind on the included view, not the view
   * itself. The other four Layout…Binding fields below are filled the same way.
   */
  @NonNull
  public final LayoutMoovOpportunityBinding moovOpportunityView;

  @NonNull
  public final LayoutMoovVehicleDetailUsageDetailsBinding packageDetailUsageInfo;

  @NonNull
  public final LayoutMoovVehicleDetailHeaderBinding vehicleDetailHeader;

  @NonNull
  public final LayoutMoovVehicleDetailLocationAndPhotosBinding vehicleDetailLocationAndPhotosView;

  @NonNull
  public final LayoutMoovVehicleDetailPackageSelectionBinding vehiclePackageSelectionView;

  @NonNull
  public final View viewCreditInfoMargin;

  /**
   * Receives the views and nested bindings resolved by bind and stores them without checks.
   */
  public LayoutMoovVehicleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout areaVehicleDetailShow, @NonNull View bottomSheetIndicator,
      @NonNull NestedScrollView mainScrollView, @NonNull View marginView,
      @NonNull LayoutMoovOpportunityBinding moovOpportunityView,
      @NonNull LayoutMoovVehicleDetailUsageDetailsBinding packageDetailUsageInfo,
      @NonNull LayoutMoovVehicleDetailHeaderBinding vehicleDetailHeader,
      @NonNull LayoutMoovVehicleDetailLocationAndPhotosBinding vehicleDetailLocationAndPhotosView,
      @NonNull LayoutMoovVehicleDetailPackageSelectionBinding vehiclePackageSelectionView,
      @NonNull View viewCreditInfoMargin) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.areaVehicleDetailShow = areaVehicleDetailShow;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.mainScrollView = mainScrollView;
    this.marginView = marginView;
    this.moovOpportunityView = moovOpportunityView;
    this.packageDetailUsageInfo = packageDetailUsageInfo;
    this.vehicleDetailHeader = vehicleDetailHeader;
    this.vehicleDetailLocationAndPhotosView = vehicleDetailLocationAndPhotosView;
    this.vehiclePackageSelectionView = vehiclePackageSelectionView;
    this.viewCreditInfoMargin = viewCreditInfoMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below through addView, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_moov_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovVehicleDetailBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.area_vehicle_detail_show;
      LinearLayout areaVehicleDetailShow = ViewBindings.findChildViewById(rootView, id);
      if (areaVehicleDetailShow == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_indicator;
      View bottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      // Included sections are looked up as plain View, since the typed binding is made from them
      // in the next step.
      id = R.id.moov_opportunity_view;
      View moovOpportunityView = ViewBindings.findChildViewById(rootView, id);
      if (moovOpportunityView == null) {
        break missingId;
      }
      // Each section is bound right after it is found. Any failure in that nested bind therefore
      // happens before the later ids here are checked; for example, package_detail_usage_info is
      // not looked up until the opportunity section's bind returns.
      LayoutMoovOpportunityBinding bindingMoovOpportunityView = LayoutMoovOpportunityBinding.bind(moovOpportunityView);

      id = R.id.package_detail_usage_info;
      View packageDetailUsageInfo = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailUsageInfo == null) {
        break missingId;
      }
      LayoutMoovVehicleDetailUsageDetailsBinding bindingPackageDetailUsageInfo = LayoutMoovVehicleDetailUsageDetailsBinding.bind(packageDetailUsageInfo);

      id = R.id.vehicle_detail_header;
      View vehicleDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailHeader == null) {
        break missingId;
      }
      LayoutMoovVehicleDetailHeaderBinding bindingVehicleDetailHeader = LayoutMoovVehicleDetailHeaderBinding.bind(vehicleDetailHeader);

      id = R.id.vehicle_detail_location_and_photos_view;
      View vehicleDetailLocationAndPhotosView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailLocationAndPhotosView == null) {
        break missingId;
      }
      LayoutMoovVehicleDetailLocationAndPhotosBinding bindingVehicleDetailLocationAndPhotosView = LayoutMoovVehicleDetailLocationAndPhotosBinding.bind(vehicleDetailLocationAndPhotosView);

      id = R.id.vehicle_package_selection_view;
      View vehiclePackageSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePackageSelectionView == null) {
        break missingId;
      }
      LayoutMoovVehicleDetailPackageSelectionBinding bindingVehiclePackageSelectionView = LayoutMoovVehicleDetailPackageSelectionBinding.bind(vehiclePackageSelectionView);

      // viewCreditInfoMargin is the last required child; reaching the constructor means all ten
      // lookups succeeded.
      id = R.id.viewCreditInfoMargin;
      View viewCreditInfoMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditInfoMargin == null) {
        break missingId;
      }

      // layoutContainer is passed twice, once as the root and once as the container field.
      return new LayoutMoovVehicleDetailBinding(layoutContainer, layoutContainer,
          areaVehicleDetailShow, bottomSheetIndicator, mainScrollView, marginView,
          bindingMoovOpportunityView, bindingPackageDetailUsageInfo, bindingVehicleDetailHeader,
          bindingVehicleDetailLocationAndPhotosView, bindingVehiclePackageSelectionView,
          viewCreditInfoMargin);
    }
    // id holds the id of the failed check. If main_scroll_view is absent, for example, the message
    // names main_scroll_view whatever the later views are, since they are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
