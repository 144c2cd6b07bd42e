/*
 * Defines the fragment-component entry point that the dashboard base fragment casts to;
 * injectFragment writes TrackingDashboardFragment's injected fields.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = TrackingDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TrackingDashboardFragment_GeneratedInjector {
   void injectFragment(TrackingDashboardFragment trackingDashboardFragment);
}
