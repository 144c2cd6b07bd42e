/*
 * Entry point through which the activity component fills MissingPartsActivity's members;
 * Hilt_MissingPartsActivity casts its component to this type and calls injectActivity once.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MissingPartsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MissingPartsActivity_GeneratedInjector {
  void injectActivity(MissingPartsActivity activity);
}
