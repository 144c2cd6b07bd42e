/*
 * Entry point installed in the activity component: the component implements inject, and
 * Hilt_TaxiPreviousTripHistoryActivity casts its component to this interface to fill the
 * activity's injected members.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TaxiPreviousTripHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaxiPreviousTripHistoryActivity_GeneratedInjector {
    void inject(TaxiPreviousTripHistoryActivity taxiPreviousTripHistoryActivity);
}
