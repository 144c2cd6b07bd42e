/*
 * Hilt entry point in the activity component. Hilt_MoovRateActivity casts the component to this
 * type and calls inject to fill MoovRateActivity's fields.
 */
package com.dorvano.moov.rate.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovRateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoovRateActivity_GeneratedInjector {
  void inject(MoovRateActivity moovRateActivity);
}
