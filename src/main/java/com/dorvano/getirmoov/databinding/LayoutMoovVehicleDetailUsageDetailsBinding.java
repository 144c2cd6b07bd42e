/*
 * Binds the usage-details layout, which holds a summary title, a RecyclerView of package details
 * and a warning text under a ConstraintLayout root. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or pass an already inflated view straight
 * to bind. bind resolves the three children in a fixed order and fails on the first absent one. A
 * constructed instance therefore always holds non-null references to every view.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovVehicleDetailUsageDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView packageSummaryTitle;

  @NonNull
  public final RecyclerView packageDetailList;

  @NonNull
  public final TextView unselectedSummaryWarning;

  public LayoutMoovVehicleDetailUsageDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView packageSummaryTitle, @NonNull RecyclerView packageDetailList,
      @NonNull TextView unselectedSummaryWarning) {
    this.rootLayout = rootLayout;
    this.packageSummaryTitle = packageSummaryTitle;
    this.packageDetailList = packageDetailList;
    this.unselectedSummaryWarning = unselectedSummaryWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutMoovVehicleDetailUsageDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovVehicleDetailUsageDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root gets layout params
    // from the parent without being added to it. Adding happens below only when asked, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_moov_vehicle_detail_usage_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovVehicleDetailUsageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.package_summary_title;
      TextView packageSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageSummaryTitle == null) {
        break missingId;
      }

      id = R.id.rv_package_detail;
      RecyclerView packageDetailList = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailList == null) {
        break missingId;
      }

      id = R.id.unselected_summary_warning;
      TextView unselectedSummaryWarning = ViewBindings.findChildViewById(rootView, id);
      if (unselectedSummaryWarning == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new LayoutMoovVehicleDetailUsageDetailsBinding((ConstraintLayout) rootView,
          packageSummaryTitle, packageDetailList, unselectedSummaryWarning);
    }
    // Reached only through a break, with id naming the first lookup that came back null. For
    // example, it is R.id.rv_package_detail if the title exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
