/*
 * Declares the activity-scoped entry point the component uses to inject FeaturedShopsActivity.
 * Hilt_FeaturedShopsActivity casts its component to this type and calls inject.
 */
package com.dorvano.getirartisan.feature.verticals.featuredshop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeaturedShopsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeaturedShopsActivity_GeneratedInjector {
  void inject(FeaturedShopsActivity activity);
}
