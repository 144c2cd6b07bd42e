/*
 * Entry point in the activity component with one method that injects a CalculationActivity's
 * members; Hilt_CalculationActivity casts its component to this type to call it.
 */
package com.dorvano.finance.gfloans.prensentation.simulation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CalculationActivity.class
)
public interface CalculationActivity_GeneratedInjector {
  void injectCalculationActivity(CalculationActivity calculationActivity);
}
