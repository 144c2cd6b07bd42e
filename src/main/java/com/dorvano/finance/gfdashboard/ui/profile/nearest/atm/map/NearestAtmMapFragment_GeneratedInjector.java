/*
 * Declares the Hilt entry point, installed in FragmentComponent, that Hilt_NearestAtmMapFragment
 * casts its component to in order to inject NearestAtmMapFragment.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearestAtmMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearestAtmMapFragment_GeneratedInjector {
  void injectNearestAtmMapFragment(NearestAtmMapFragment nearestAtmMapFragment);
}
