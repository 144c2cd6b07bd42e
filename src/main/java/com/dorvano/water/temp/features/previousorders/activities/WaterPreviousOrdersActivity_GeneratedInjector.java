/*
 * Declares the method the activity-scoped component exposes to set a WaterPreviousOrdersActivity's
 * injected fields; Hilt_WaterPreviousOrdersActivity.inject() casts its component to this type and
 * calls it.
 */
package com.dorvano.water.temp.features.previousorders.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WaterPreviousOrdersActivity.class)
public interface WaterPreviousOrdersActivity_GeneratedInjector {
  void injectActivity(WaterPreviousOrdersActivity activity);
}
