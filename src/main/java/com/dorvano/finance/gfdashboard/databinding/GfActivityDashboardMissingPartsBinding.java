/*
 * Holds typed references into the inflated gf_activity_dashboard_missing_parts layout: its root
 * ConstraintLayout, a fragment container and a ComposeView used as the toolbar. inflate creates
 * the views and hands the root to bind, which finds container and then toolbar; a missing one
 * stops the search and raises an exception naming it.
 */
package com.dorvano.finance.gfdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for gf_activity_dashboard_missing_parts.
 */
public final class GfActivityDashboardMissingPartsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ComposeView toolbar;

  public GfActivityDashboardMissingPartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ComposeView toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityDashboardMissingPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityDashboardMissingPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; a requested attach is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gf_activity_dashboard_missing_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityDashboardMissingPartsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is looked up first, so a layout missing both views reports container.
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The toolbar is a ComposeView, so its content comes from whatever composition the caller
      // sets on it.
      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The binding exists only once both lookups succeed, so its fields are never null.
      return new GfActivityDashboardMissingPartsBinding((ConstraintLayout) rootView, container,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
