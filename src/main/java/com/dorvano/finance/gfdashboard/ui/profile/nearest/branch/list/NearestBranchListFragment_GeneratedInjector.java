/*
 * Declares the entry point that the fragment component implements. Hilt_NearestBranchListFragment
 * casts its component to this type and calls the method to fill the list fragment's fields.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearestBranchListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearestBranchListFragment_GeneratedInjector {
  void injectNearestBranchListFragment(NearestBranchListFragment nearestBranchListFragment);
}
