/*
 * Binds the packages block: a package chooser with a list of packages, a see-all area, a divider
 * text and an embedded rental type row. That row is bound by passing the usage_by_package_layout
 * view to LayoutMoovVehicleDetailPackageSelectionItemBinding.bind, so this binding exposes a child
 * binding rather than a bare view. LayoutMoovVehicleDetailPackageSelectionBinding creates this
 * binding the same way from its own container. The classes therefore form a chain of nested binds
 * that share the same missing-view error style.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovVehicleDetailPackagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * allPackagesClickableArea and packageSelectorContainer are plain View references, so only
   * generic View operations are available without a cast.
   */
  @NonNull
  public final View allPackagesClickableArea;

  /**
   * choosePackageView is distinct from rootView even though both are ConstraintLayouts, because
   * findChildViewById searches only the root's children.
   */
  @NonNull
  public final ConstraintLayout choosePackageView;

  @NonNull
  public final ImageView packageDetailArrowDown;

  @NonNull
  public final View packageSelectorContainer;

  /**
   * Only the RecyclerView is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView packagesListRecycler;

  @NonNull
  public final TextView selectedPackageDetailTitle;

  /**
   * Typed as the nested binding, so the row's radio button and texts are reached through
   * usageByPackageLayout rather than by ID lookups on the root.
   */
  @NonNull
  public final LayoutMoovVehicleDetailPackageSelectionItemBinding usageByPackageLayout;

  @NonNull
  public final TextView usageTimeOrDivider;

  @NonNull
  public final TextView usageTimeSeeAllPackages;

  public LayoutMoovVehicleDetailPackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View allPackagesClickableArea, @NonNull ConstraintLayout choosePackageView,
      @NonNull ImageView packageDetailArrowDown, @NonNull View packageSelectorContainer,
      @NonNull RecyclerView packagesListRecycler, @NonNull TextView selectedPackageDetailTitle,
      @NonNull LayoutMoovVehicleDetailPackageSelectionItemBinding usageByPackageLayout,
      @NonNull TextView usageTimeOrDivider, @NonNull TextView usageTimeSeeAllPackages) {
    this.rootView = rootView;
    this.allPackagesClickableArea = allPackagesClickableArea;
    this.choosePackageView = choosePackageView;
    this.packageDetailArrowDown = packageDetailArrowDown;
    this.packageSelectorContainer = packageSelectorContainer;
    this.packagesListRecycler = packagesListRecycler;
    this.selectedPackageDetailTitle = selectedPackageDetailTitle;
    this.usageByPackageLayout = usageByPackageLayout;
    this.usageTimeOrDivider = usageTimeOrDivider;
    this.usageTimeSeeAllPackages = usageTimeSeeAllPackages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovVehicleDetailPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only for layout params; the manual addView needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static LayoutMoovVehicleDetailPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_moov_vehicle_detail_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovVehicleDetailPackagesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.all_packages_clickable_area;
      View allPackagesClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (allPackagesClickableArea == null) {
        break missingId;
      }

      id = R.id.choose_package_view;
      ConstraintLayout choosePackageView = ViewBindings.findChildViewById(rootView, id);
      if (choosePackageView == null) {
        break missingId;
      }

      id = R.id.package_detail_arrow_down;
      ImageView packageDetailArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailArrowDown == null) {
        break missingId;
      }

      id = R.id.package_selector_container;
      View packageSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageSelectorContainer == null) {
        break missingId;
      }

      id = R.id.packages_list_recycler;
      RecyclerView packagesListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (packagesListRecycler == null) {
        break missingId;
      }

      id = R.id.selected_package_detail_title;
      TextView selectedPackageDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedPackageDetailTitle == null) {
        break missingId;
      }

      id = R.id.usage_by_package_layout;
      // Only the container is checked here. Its own children are checked inside the nested bind,
      // and a failure there throws from that class with its ID, skipping the remaining lookups in
      // this method.
      View usageByPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (usageByPackageLayout == null) {
        break missingId;
      }
      // The nested bind casts this container to a ConstraintLayout, so the view with
      // usage_by_package_layout must be one.
      LayoutMoovVehicleDetailPackageSelectionItemBinding binding_usageByPackageLayout = LayoutMoovVehicleDetailPackageSelectionItemBinding.bind(usageByPackageLayout);

      id = R.id.usage_time_or_divider;
      TextView usageTimeOrDivider = ViewBindings.findChildViewById(rootView, id);
      if (usageTimeOrDivider == null) {
        break missingId;
      }

      id = R.id.usage_time_see_all_packages;
      TextView usageTimeSeeAllPackages = ViewBindings.findChildViewById(rootView, id);
      if (usageTimeSeeAllPackages == null) {
        break missingId;
      }

      return new LayoutMoovVehicleDetailPackagesBinding((ConstraintLayout) rootView,
          allPackagesClickableArea, choosePackageView, packageDetailArrowDown,
          packageSelectorContainer, packagesListRecycler, selectedPackageDetailTitle,
          binding_usageByPackageLayout, usageTimeOrDivider, usageTimeSeeAllPackages);
    }
    // Only IDs resolved in this method reach here; for example, a missing rental_type_title
    // surfaces from the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
