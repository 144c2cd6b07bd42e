/*
 * Binds the package selection section, which is built from two nested layouts rather than plain
 * views. The packages block and the by-minute block each get their own binding, created by calling
 * that child binding's bind on the container found here. A missing container ID raises the
 * missing-view error from this class. A missing view inside either container raises the same error
 * from the child binding instead.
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

public final class LayoutMoovVehicleDetailPackageSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a full nested binding, so fields of the packages layout are reached as packagesBinding
   * followed by the child field.
   */
  @NonNull
  public final LayoutMoovVehicleDetailPackagesBinding packagesBinding;

  @NonNull
  public final LayoutMoovVehicleDetailByMinuteSelectionItemBinding usageByMinuteBinding;

  public LayoutMoovVehicleDetailPackageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMoovVehicleDetailPackagesBinding packagesBinding,
      @NonNull LayoutMoovVehicleDetailByMinuteSelectionItemBinding usageByMinuteBinding) {
    this.rootView = rootView;
    this.packagesBinding = packagesBinding;
    this.usageByMinuteBinding = usageByMinuteBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovVehicleDetailPackageSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovVehicleDetailPackageSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_moov_vehicle_detail_package_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovVehicleDetailPackageSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.package_usage_time_selection;
      View packageUsageTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (packageUsageTimeSelection == null) {
        break missingId;
      }
      // The nested bind runs before the by-minute container is even looked up, so an error inside
      // the packages layout hides any problem with usage_by_minute_layout.
      LayoutMoovVehicleDetailPackagesBinding packagesBinding = LayoutMoovVehicleDetailPackagesBinding.bind(packageUsageTimeSelection);

      id = R.id.usage_by_minute_layout;
      View usageByMinuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (usageByMinuteLayout == null) {
        break missingId;
      }
      LayoutMoovVehicleDetailByMinuteSelectionItemBinding usageByMinuteBinding = LayoutMoovVehicleDetailByMinuteSelectionItemBinding.bind(usageByMinuteLayout);

      return new LayoutMoovVehicleDetailPackageSelectionBinding((ConstraintLayout) rootView,
          packagesBinding, usageByMinuteBinding);
    }
    // id holds only IDs looked up in this class; a failure in a nested bind throws from that class
    // and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
