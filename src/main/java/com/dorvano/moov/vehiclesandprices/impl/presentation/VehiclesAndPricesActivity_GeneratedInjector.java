/*
 * Hilt entry point on the activity component for VehiclesAndPricesActivity. The activity base
 * class casts its component to this interface and calls inject once.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehiclesAndPricesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VehiclesAndPricesActivity_GeneratedInjector {
  void inject(VehiclesAndPricesActivity vehiclesAndPricesActivity);
}
