/*
 * Entry point installed in the fragment component. The fragment base class casts its component to
 * this type and calls the single method to inject HubDashboardFragment's fields.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.hub;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HubDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HubDashboardFragment_GeneratedInjector {
  void injectHubDashboardFragment(HubDashboardFragment hubDashboardFragment);
}
