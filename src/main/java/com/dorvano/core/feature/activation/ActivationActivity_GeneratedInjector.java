/*
 * Hilt entry point installed in the activity component; the component implements it, and
 * Hilt_ActivationActivity casts the component to this interface to inject ActivationActivity.
 */
package com.dorvano.core.feature.activation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivationActivity_GeneratedInjector {
  void inject(ActivationActivity activationActivity);
}
