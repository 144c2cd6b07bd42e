/*
 * Hilt entry point installed in the activity component. Hilt_FavoriteShopsActivity casts its
 * component to this interface and calls injectFavoriteShopsActivity to fill the activity's fields.
 */
package com.dorvano.getirartisan.feature.favoriteshop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavoriteShopsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FavoriteShopsActivity_GeneratedInjector {
  void injectFavoriteShopsActivity(FavoriteShopsActivity arg0);
}
