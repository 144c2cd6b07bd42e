/*
 * Hilt entry point installed in ActivityComponent; the component implements it, which lets
 * Hilt_WaterMainActivity.inject cast the component to this type and call injectWaterMainActivity.
 */
package com.dorvano.water.temp.features.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = WaterMainActivity.class)
@GeneratedEntryPoint
public interface WaterMainActivity_GeneratedInjector {
    void injectWaterMainActivity(WaterMainActivity waterMainActivity);
}
