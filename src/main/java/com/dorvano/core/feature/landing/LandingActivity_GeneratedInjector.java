/*
 * Entry point that the activity component implements so Hilt_LandingActivity.inject() can cast to
 * it and inject LandingActivity's members.
 */
package com.dorvano.core.feature.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LandingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LandingActivity_GeneratedInjector {
  void inject(LandingActivity landingActivity);
}
