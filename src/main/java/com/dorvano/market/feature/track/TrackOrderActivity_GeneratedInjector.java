/*
 * Entry point on the activity component; the base activity's inject() casts the component to this
 * type to fill the track-order activity's fields.
 */
package com.dorvano.market.feature.track;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TrackOrderActivity.class)
@GeneratedEntryPoint
public interface TrackOrderActivity_GeneratedInjector {
  void inject(TrackOrderActivity trackOrderActivity);
}
