/*
 * Entry point installed in the activity component; Hilt_ShopListActivity.inject() casts its
 * component to this interface and calls injectActivity to fill a ShopListActivity's injected
 * members.
 */
package com.dorvano.getirartisan.feature.shoplist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShopListActivity_GeneratedInjector {
  void injectActivity(ShopListActivity shopListActivity);
}
