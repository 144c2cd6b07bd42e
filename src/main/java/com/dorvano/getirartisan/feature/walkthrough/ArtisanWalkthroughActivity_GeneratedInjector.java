/*
 * Hilt entry-point interface installed in the activity component; Hilt_ArtisanWalkthroughActivity
 * casts its component to this type and calls inject to fill ArtisanWalkthroughActivity's injected
 * members.
 */
package com.dorvano.getirartisan.feature.walkthrough;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanWalkthroughActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArtisanWalkthroughActivity_GeneratedInjector {
  void inject(ArtisanWalkthroughActivity artisanWalkthroughActivity);
}
