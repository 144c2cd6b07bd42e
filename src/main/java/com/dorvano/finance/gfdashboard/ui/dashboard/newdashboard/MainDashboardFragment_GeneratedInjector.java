/*
 * Declares the entry point that a fragment component exposes so Hilt_MainDashboardFragment can
 * cast its component to this type and inject MainDashboardFragment fields.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainDashboardFragment_GeneratedInjector {
  void injectFragment(MainDashboardFragment mainDashboardFragment);
}
