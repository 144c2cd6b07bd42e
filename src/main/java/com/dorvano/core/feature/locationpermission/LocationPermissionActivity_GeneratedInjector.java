/*
 * Injection entry point installed in ActivityComponent, so the activity component implements it
 * and Hilt_LocationPermissionActivity can cast its component to this type and call it.
 */
package com.dorvano.core.feature.locationpermission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationPermissionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LocationPermissionActivity_GeneratedInjector {
  void injectLocationPermissionActivity(
      LocationPermissionActivity locationPermissionActivity);
}
