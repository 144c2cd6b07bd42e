/*
 * Declares the entry point that the fragment component implements. Hilt_NearestBranchMapFragment
 * casts its component to this type to inject the map fragment.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearestBranchMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearestBranchMapFragment_GeneratedInjector {
  void injectNearestBranchMapFragment(NearestBranchMapFragment nearestBranchMapFragment);
}
