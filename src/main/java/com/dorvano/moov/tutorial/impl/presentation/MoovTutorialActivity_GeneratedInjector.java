/*
 * Entry point in the activity component through which inject hands over a MoovTutorialActivity to
 * have its fields filled.
 */
package com.dorvano.moov.tutorial.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MoovTutorialActivity.class
)
public interface MoovTutorialActivity_GeneratedInjector {
  void injectActivity(MoovTutorialActivity moovTutorialActivity);
}
