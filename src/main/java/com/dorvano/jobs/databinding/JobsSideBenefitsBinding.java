/*
 * Binds jobs_side_benefits, whose only required child is a chip group, once inflate has put the
 * layout's views into a required parent. The parent serves as the root, and bind throws with the
 * ID's name if the chip group is not among its children.
 */
package com.dorvano.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.jobs.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding for jobs_side_benefits.
 */
public final class JobsSideBenefitsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ChipGroup chipGroupBenefits;

  public JobsSideBenefitsBinding(@NonNull View rootView, @NonNull ChipGroup chipGroupBenefits) {
    this.rootView = rootView;
    this.chipGroupBenefits = chipGroupBenefits;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsSideBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent receives the inflated views and becomes the root that bind searches, so null is
    // rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.jobs_side_benefits, parent);
    return bind(parent);
  }

  @NonNull
  public static JobsSideBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block still serves to send a missing view to the shared
    // error path below.
    missingId: {
      id = R.id.chip_group_benefits;
      ChipGroup chipGroupBenefits = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupBenefits == null) {
        break missingId;
      }

      // Built only once the chip group was found, so the field is never null.
      return new JobsSideBenefitsBinding(rootView, chipGroupBenefits);
    }
    // getResourceName gives the chip group ID's name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
