/*
 * Entry point installed in ActivityComponent through which Hilt injects
 * FavoriteRestaurantsActivity's fields, given the activity instance.
 */
package com.dorvano.food.favourite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavoriteRestaurantsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface FavoriteRestaurantsActivity_GeneratedInjector {
  void injectFavoriteRestaurantsActivity(FavoriteRestaurantsActivity activity);
}
