/*
 * Entry point installed in ActivityComponent. Hilt_WaterProductListActivity casts its component to
 * this interface and calls injectActivity to fill the activity's injected members.
 */
package com.dorvano.water.temp.features.waterlist.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaterProductListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WaterProductListActivity_GeneratedInjector {
  void injectActivity(WaterProductListActivity activity);
}
