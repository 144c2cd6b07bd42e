/*
 * Entry point installed in the activity component. The component implements inject, which fills
 * the fields of a TrackingActivity and is called from that activity's base class.
 */
package com.dorvano.finance.gfdashboard.ui.tracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrackingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrackingActivity_GeneratedInjector {
  void inject(TrackingActivity trackingActivity);
}
