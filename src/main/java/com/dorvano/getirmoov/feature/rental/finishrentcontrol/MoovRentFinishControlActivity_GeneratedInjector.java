/*
 * Declares the entry point Hilt installs in the activity component so it can inject
 * MoovRentFinishControlActivity; Hilt_MoovRentFinishControlActivity casts its component to this
 * type to call injectActivity.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovRentFinishControlActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoovRentFinishControlActivity_GeneratedInjector {
  void injectActivity(MoovRentFinishControlActivity activity);
}
