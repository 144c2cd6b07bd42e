/*
 * Declares the Hilt entry point installed in the activity component;
 * Hilt_ArtisanTrackOrderActivity casts the generated component to this interface and calls
 * injectActivity on it.
 */
package com.dorvano.getirartisan.feature.track;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanTrackOrderActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ArtisanTrackOrderActivity_GeneratedInjector {
  void injectActivity(ArtisanTrackOrderActivity artisanTrackOrderActivity);
}
