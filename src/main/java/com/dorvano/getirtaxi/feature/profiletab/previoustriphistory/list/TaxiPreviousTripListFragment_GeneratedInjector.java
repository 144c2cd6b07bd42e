/*
 * Entry point installed in FragmentComponent. Hilt_TaxiPreviousTripListFragment casts the
 * component to this type and calls its one method to inject a TaxiPreviousTripListFragment on
 * attach.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxiPreviousTripListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaxiPreviousTripListFragment_GeneratedInjector {
  void injectFragment(TaxiPreviousTripListFragment taxiPreviousTripListFragment);
}
