/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * FavoriteProductsActivity instance receives its injected fields via injectActivity.
 */
package com.dorvano.market.feature.favoriteproducts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavoriteProductsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FavoriteProductsActivity_GeneratedInjector {
  void injectActivity(FavoriteProductsActivity favoriteProductsActivity);
}
