/*
 * Entry point installed in the activity component; Hilt_MoovHomeActivity casts its component to
 * this type and calls injectActivity.
 */
package com.dorvano.getirmoov.feature.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoovHomeActivity_GeneratedInjector {
  void injectActivity(MoovHomeActivity activity);
}
