/*
 * Entry point that the activity-level component provides. Hilt_TaxiHomeActivity casts its
 * component to this interface and calls injectTaxiHomeActivity to fill the activity's fields.
 */
package com.dorvano.getirtaxi.feature.home.taximain;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxiHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaxiHomeActivity_GeneratedInjector {
    void injectTaxiHomeActivity(TaxiHomeActivity taxiHomeActivity);
}
