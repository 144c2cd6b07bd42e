/*
 * Entry point installed in the activity component. Hilt_MoovOpenDoorLoadingActivity.inject() casts
 * the component to this interface to fill the activity's injected fields.
 */
package com.dorvano.moov.rental.impl.ui.opendoor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovOpenDoorLoadingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoovOpenDoorLoadingActivity_GeneratedInjector {
  void injectActivity(MoovOpenDoorLoadingActivity activity);
}
