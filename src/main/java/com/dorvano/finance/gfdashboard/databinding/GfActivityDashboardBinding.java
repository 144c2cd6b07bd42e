/*
 * Holds typed references into the inflated gf_activity_dashboard layout: its root
 * ConstraintLayout, a ComposeView for the bottom navigation and the dashboard nav host container.
 * inflate creates the view tree and passes it to bind, which looks up both children in turn; the
 * binding is built only when both exist, and otherwise bind throws, naming the first id it failed
 * to find.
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
 * Binding for gf_activity_dashboard.
 */
public final class GfActivityDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView bottomNavigationComposeView;

  @NonNull
  public final FragmentContainerView dashboardNavHost;

  public GfActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView bottomNavigationComposeView,
      @NonNull FragmentContainerView dashboardNavHost) {
    this.rootView = rootView;
    this.bottomNavigationComposeView = bottomNavigationComposeView;
    this.dashboardNavHost = dashboardNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.gf_activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order; if both views are missing, the break after this first one means the
      // exception names only bottom_navigation_compose_view.
      id = R.id.bottom_navigation_compose_view;
      ComposeView bottomNavigationComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationComposeView == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the shared error path report the right
      // view.
      id = R.id.dashboard_nav_host;
      FragmentContainerView dashboardNavHost = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNavHost == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new GfActivityDashboardBinding((ConstraintLayout) rootView,
          bottomNavigationComposeView, dashboardNavHost);
    }
    // getResourceName gives the full resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
