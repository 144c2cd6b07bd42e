/*
 * Declares the Hilt entry point, installed in the activity component, that injects an
 * ArtisanMainActivity's fields through its single method.
 */
package com.dorvano.local.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArtisanMainActivity_GeneratedInjector {
  void injectActivity(ArtisanMainActivity activity);
}
