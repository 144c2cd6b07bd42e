/*
 * The entry point, installed in the activity component, that Hilt_TrackOrderDetailActivity.inject
 * casts its component to in order to inject the activity's fields.
 */
package com.dorvano.core.feature.trackorderdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrackOrderDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrackOrderDetailActivity_GeneratedInjector {
  void injectTrackOrderDetailActivity(TrackOrderDetailActivity trackOrderDetailActivity);
}
