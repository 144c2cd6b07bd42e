/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * Hilt_NearestAtmListFragment injects NearestAtmListFragment's members.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearestAtmListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearestAtmListFragment_GeneratedInjector {
  void injectNearestAtmListFragment(NearestAtmListFragment nearestAtmListFragment);
}
