/*
 * Hilt activity-component entry point that Hilt_TaxiRateActivity.inject() casts its component to,
 * in order to inject TaxiRateActivity.
 */
package com.dorvano.getirtaxi.feature.rate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxiRateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaxiRateActivity_GeneratedInjector {
  void injectRateActivity(TaxiRateActivity taxiRateActivity);
}
