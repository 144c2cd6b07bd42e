/*
 * Entry point installed in the ActivityComponent that supplies the method Hilt_TripCancelActivity
 * calls to inject TripCancelActivity's members.
 */
package com.dorvano.getirtaxi.feature.trip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TripCancelActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface TripCancelActivity_GeneratedInjector {
  // Sets every injectable member of the given activity from the activity component.
  void injectTripCancelActivity(TripCancelActivity tripCancelActivity);
}
