/*
 * Declares the entry point through which the fragment component injects
 * TrackingDashboardNewFragment; the Hilt base class casts its component to this interface and
 * calls inject on attach.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TrackingDashboardNewFragment.class
)
public interface TrackingDashboardNewFragment_GeneratedInjector {
  void inject(TrackingDashboardNewFragment trackingDashboardNewFragment);
}
