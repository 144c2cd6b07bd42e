/*
 * Binds the map filter bottom sheet layout to typed fields: buttons, Compose hosts, dividers, a
 * featured section and three nested bindings for included sub-layouts. inflate builds the tree and
 * delegates to bind, which looks up twelve children in a fixed order and stops at the first absent
 * one. Each included sub-layout is found as a plain View and immediately wrapped by its own
 * binding's bind, so its children are checked before the next lookup here. The result is an
 * immutable set of references tied to one inflated view tree.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class FragmentMoovBottomSheetMapFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ComposeView composeViewFuelRange;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Nested binding for an included header layout, not a View; its root and children are reached
   * through this object.
   */
  @NonNull
  public final LayoutMoovFilterHeaderBinding filterHeaderView;

  @NonNull
  public final View holder;

  @NonNull
  public final LinearLayoutCompat layoutFeatured;

  @NonNull
  public final Button resetFiltersButton;

  @NonNull
  public final TextView titleFeatured;

  /**
   * vehicleFilterBody and vehicleFilterGear share one binding type, so they are two separate
   * instances of the same included layout under different ids.
   */
  @NonNull
  public final LayoutMoovFilterSelectionBinding vehicleFilterBody;

  @NonNull
  public final LayoutMoovFilterSelectionBinding vehicleFilterGear;

  @NonNull
  public final ComposeView vehicleFilterPromotion;

  /**
   * Stores arguments unchecked; the two LayoutMoovFilterSelectionBinding parameters and the
   * several View parameters are same-typed, so swapping them at a call site would compile
   * silently.
   */
  public FragmentMoovBottomSheetMapFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull ComposeView composeViewFuelRange,
      @NonNull View divider, @NonNull View divider2,
      @NonNull LayoutMoovFilterHeaderBinding filterHeaderView, @NonNull View holder,
      @NonNull LinearLayoutCompat layoutFeatured, @NonNull Button resetFiltersButton,
      @NonNull TextView titleFeatured,
      @NonNull LayoutMoovFilterSelectionBinding vehicleFilterBody,
      @NonNull LayoutMoovFilterSelectionBinding vehicleFilterGear,
      @NonNull ComposeView vehicleFilterPromotion) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.composeViewFuelRange = composeViewFuelRange;
    this.divider = divider;
    this.divider2 = divider2;
    this.filterHeaderView = filterHeaderView;
    this.holder = holder;
    this.layoutFeatured = layoutFeatured;
    this.resetFiltersButton = resetFiltersButton;
    this.titleFeatured = titleFeatured;
    this.vehicleFilterBody = vehicleFilterBody;
    this.vehicleFilterGear = vehicleFilterGear;
    this.vehicleFilterPromotion = vehicleFilterPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovBottomSheetMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentMoovBottomSheetMapFilterBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovBottomSheetMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params, and addView below
    // attaches by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_moov_bottom_sheet_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMoovBottomSheetMapFilterBinding.bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent only the first in this order is
   * named in the exception.
   */
  @NonNull
  public static FragmentMoovBottomSheetMapFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.apply_button;
      // The call's result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of yielding null.
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.composeViewFuelRange;
      ComposeView composeViewFuelRange = ViewBindings.findChildViewById(rootView, id);
      if (composeViewFuelRange == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.filter_header_view;
      View filterHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderView == null) {
        break missingId;
      }
      // Binding the include here means any exception from the nested bind leaves this method
      // before the remaining views are looked up.
      LayoutMoovFilterHeaderBinding binding_filterHeaderView = LayoutMoovFilterHeaderBinding.bind(filterHeaderView);

      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.layout_featured;
      LinearLayoutCompat layoutFeatured = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatured == null) {
        break missingId;
      }

      id = R.id.reset_filters_button;
      Button resetFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (resetFiltersButton == null) {
        break missingId;
      }

      id = R.id.title_featured;
      TextView titleFeatured = ViewBindings.findChildViewById(rootView, id);
      if (titleFeatured == null) {
        break missingId;
      }

      id = R.id.vehicle_filter_body;
      View vehicleFilterBody = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFilterBody == null) {
        break missingId;
      }
      // Body and gear are bound separately, each from its own included root, so the two nested
      // bindings never share child views.
      LayoutMoovFilterSelectionBinding binding_vehicleFilterBody = LayoutMoovFilterSelectionBinding.bind(vehicleFilterBody);

      id = R.id.vehicle_filter_gear;
      View vehicleFilterGear = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFilterGear == null) {
        break missingId;
      }
      LayoutMoovFilterSelectionBinding binding_vehicleFilterGear = LayoutMoovFilterSelectionBinding.bind(vehicleFilterGear);

      id = R.id.vehicle_filter_promotion;
      ComposeView vehicleFilterPromotion = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFilterPromotion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentMoovBottomSheetMapFilterBinding((ConstraintLayout) rootView, applyButton,
          composeViewFuelRange, divider, divider2, binding_filterHeaderView, holder,
          layoutFeatured, resetFiltersButton, titleFeatured, binding_vehicleFilterBody,
          binding_vehicleFilterGear, vehicleFilterPromotion);
    }
    // id still holds the failed lookup; for an absent holder the message ends in the id/holder
    // entry name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
