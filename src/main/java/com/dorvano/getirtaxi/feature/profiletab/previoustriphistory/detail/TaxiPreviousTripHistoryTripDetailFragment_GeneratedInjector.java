/*
 * Entry point installed in the fragment component: the component implements inject, and
 * Hilt_TaxiPreviousTripHistoryTripDetailFragment casts its component to this interface to fill the
 * fragment's injected members.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TaxiPreviousTripHistoryTripDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaxiPreviousTripHistoryTripDetailFragment_GeneratedInjector {
    void inject(TaxiPreviousTripHistoryTripDetailFragment taxiPreviousTripHistoryTripDetailFragment);
}
