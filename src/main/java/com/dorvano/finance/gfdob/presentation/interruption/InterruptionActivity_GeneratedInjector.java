/*
 * Entry point in Hilt's ActivityComponent that Hilt_InterruptionActivity casts its component to,
 * so inject can fill InterruptionActivity's fields.
 */
package com.dorvano.finance.gfdob.presentation.interruption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InterruptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InterruptionActivity_GeneratedInjector {
  void inject(InterruptionActivity interruptionActivity);
}
