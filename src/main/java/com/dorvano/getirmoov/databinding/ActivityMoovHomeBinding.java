/*
 * Exposes the home activity layout's views: four FrameLayout hosts, the bottom nav bar, the
 * service options, the toolbar, and three included sublayouts wrapped in their own binding
 * classes. bind walks ten ids in a fixed order. For each included layout it first finds the
 * include's root view and then delegates to that layout's bind, so a built instance already holds
 * ready nested bindings. Both inflate overloads end in bind; the public constructor takes views
 * that are already resolved.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.zaltario.view.GAServiceChangeLayout;
import com.zaltario.view.bottomnavbar.GABottomNavBar;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityMoovHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout campaignFrameLayout;

  @NonNull
  public final FrameLayout homeFrameLayout;

  /**
   * Nested binding for the included credit-info layout; callers reach its views through this
   * object, not directly from the root.
   */
  @NonNull
  public final LayoutMoovCreditInfoBinding layoutCreditInfo;

  @NonNull
  public final GABottomNavBar moovGaBottomNavigationView;

  @NonNull
  public final FrameLayout profileFrameLayout;

  @NonNull
  public final LayoutRentStartInfoContainerBinding routeInfoGroupContainer;

  @NonNull
  public final GAServiceChangeLayout serviceOptions;

  @NonNull
  public final LayoutMainStartRentButtonBinding startRentGroup;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final FrameLayout vehiclesAndPricesFrameLayout;

  public ActivityMoovHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout campaignFrameLayout, @NonNull FrameLayout homeFrameLayout,
      @NonNull LayoutMoovCreditInfoBinding layoutCreditInfo,
      @NonNull GABottomNavBar moovGaBottomNavigationView,
      @NonNull FrameLayout profileFrameLayout,
      @NonNull LayoutRentStartInfoContainerBinding routeInfoGroupContainer,
      @NonNull GAServiceChangeLayout serviceOptions,
      @NonNull LayoutMainStartRentButtonBinding startRentGroup, @NonNull GetirToolBar toolbar,
      @NonNull FrameLayout vehiclesAndPricesFrameLayout) {
    this.rootView = rootView;
    this.campaignFrameLayout = campaignFrameLayout;
    this.homeFrameLayout = homeFrameLayout;
    this.layoutCreditInfo = layoutCreditInfo;
    this.moovGaBottomNavigationView = moovGaBottomNavigationView;
    this.profileFrameLayout = profileFrameLayout;
    this.routeInfoGroupContainer = routeInfoGroupContainer;
    this.serviceOptions = serviceOptions;
    this.startRentGroup = startRentGroup;
    this.toolbar = toolbar;
    this.vehiclesAndPricesFrameLayout = vehiclesAndPricesFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoovHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoovHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while attachToRoot
    // false leaves the adding to the check below. attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.activity_moov_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoovHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all ten failures one exit. Each step sets id first, so after a break
    // the throw below names exactly the first view not found.
    missingId: {
      id = R.id.campaign_frame_layout;
      FrameLayout campaignFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignFrameLayout == null) {
        break missingId;
      }

      id = R.id.home_frame_layout;
      FrameLayout homeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFrameLayout == null) {
        break missingId;
      }

      id = R.id.layoutCreditInfo;
      // Looked up as a plain View because the nested binding's bind handles the included layout's
      // root.
      View layoutCreditInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. A view absent inside the
      // credit-info layout therefore throws that class's exception, even if a later outer view
      // such as the bottom nav bar is also absent.
      LayoutMoovCreditInfoBinding binding_layoutCreditInfo = LayoutMoovCreditInfoBinding.bind(layoutCreditInfo);

      id = R.id.moov_ga_bottom_navigation_view;
      GABottomNavBar moovGaBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (moovGaBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.profile_frame_layout;
      FrameLayout profileFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileFrameLayout == null) {
        break missingId;
      }

      id = R.id.route_info_group_container;
      View routeInfoGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (routeInfoGroupContainer == null) {
        break missingId;
      }
      // Same pattern as the credit-info include: find a plain View by id, then wrap it with the
      // rent-start-info container binding.
      LayoutRentStartInfoContainerBinding binding_routeInfoGroupContainer = LayoutRentStartInfoContainerBinding.bind(routeInfoGroupContainer);

      id = R.id.serviceOptions;
      GAServiceChangeLayout serviceOptions = ViewBindings.findChildViewById(rootView, id);
      if (serviceOptions == null) {
        break missingId;
      }

      id = R.id.start_rent_group;
      View startRentGroup = ViewBindings.findChildViewById(rootView, id);
      if (startRentGroup == null) {
        break missingId;
      }
      // Third nested binding; its own lookups run here, between the serviceOptions and toolbar
      // checks.
      LayoutMainStartRentButtonBinding binding_startRentGroup = LayoutMainStartRentButtonBinding.bind(startRentGroup);

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicles_and_prices_frame_layout;
      FrameLayout vehiclesAndPricesFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesAndPricesFrameLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which matches the field order.
      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMoovHomeBinding((ConstraintLayout) rootView, campaignFrameLayout,
          homeFrameLayout, binding_layoutCreditInfo, moovGaBottomNavigationView, profileFrameLayout,
          binding_routeInfoGroupContainer, serviceOptions, binding_startRentGroup, toolbar,
          vehiclesAndPricesFrameLayout);
    }
    // Example: if home_frame_layout is absent, id still holds R.id.home_frame_layout, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
