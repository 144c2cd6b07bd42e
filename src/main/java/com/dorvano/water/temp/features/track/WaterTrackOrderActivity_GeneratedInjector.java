/*
 * Declares the Hilt entry point, installed in the activity component. Hilt_WaterTrackOrderActivity
 * casts its component to this type to inject a WaterTrackOrderActivity.
 */
package com.dorvano.water.temp.features.track;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = WaterTrackOrderActivity.class
)
public interface WaterTrackOrderActivity_GeneratedInjector {
    void inject(WaterTrackOrderActivity waterTrackOrderActivity);
}
