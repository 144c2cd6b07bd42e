/*
 * Inflates the gf_activity_nearest_atm_or_branch layout, or wraps one already inflated, and keeps
 * its ConstraintLayout root and the FragmentContainerView with id nearest_atm_nav_host. The public
 * constructor checks nothing, so bind is the path that confirms the nav host exists before it
 * builds the binding.
 */
package com.dorvano.finance.gfdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for gf_activity_nearest_atm_or_branch.
 */
public final class GfActivityNearestAtmOrBranchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView nearestAtmNavHost;

  public GfActivityNearestAtmOrBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView nearestAtmNavHost) {
    this.rootView = rootView;
    this.nearestAtmNavHost = nearestAtmNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityNearestAtmOrBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityNearestAtmOrBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gf_activity_nearest_atm_or_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityNearestAtmOrBranchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for a missing view: break skips the return and falls
    // through to building the error from the id last assigned.
    missingId: {
      id = R.id.nearest_atm_nav_host;
      FragmentContainerView nearestAtmNavHost = ViewBindings.findChildViewById(rootView, id);
      if (nearestAtmNavHost == null) {
        break missingId;
      }

      return new GfActivityNearestAtmOrBranchBinding((ConstraintLayout) rootView,
          nearestAtmNavHost);
    }
    // Turns the numeric id into its full resource name, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
