/*
 * Declares the entry point installed in the activity component; Hilt_WaterRateOrderActivity.inject
 * casts its component to this type and calls injectActivity once.
 */
package com.dorvano.water.temp.features.rateorder.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WaterRateOrderActivity.class)
public interface WaterRateOrderActivity_GeneratedInjector {
  void injectActivity(WaterRateOrderActivity waterRateOrderActivity);
}
