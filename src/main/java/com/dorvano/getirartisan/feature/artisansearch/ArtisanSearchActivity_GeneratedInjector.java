/*
 * Hilt entry point for the activity component; Hilt_ArtisanSearchActivity.inject casts its
 * component to this interface to fill the activity's dependencies.
 */
package com.dorvano.getirartisan.feature.artisansearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArtisanSearchActivity_GeneratedInjector {
  void injectActivity(ArtisanSearchActivity artisanSearchActivity);
}
