/*
 * Declares the activity-scoped entry point that injects ArtisanVerticalDetailListActivity's
 * members. Hilt_ArtisanVerticalDetailListActivity casts its component to this type and calls
 * inject.
 */
package com.dorvano.getirartisan.feature.verticals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanVerticalDetailListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArtisanVerticalDetailListActivity_GeneratedInjector {
  void inject(ArtisanVerticalDetailListActivity activity);
}
