/*
 * Hilt entry point installed in the activity component. Casting the component to this interface
 * exposes injectActivity, which Hilt_ShopDetailActivity calls to fill the activity's fields.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShopDetailActivity_GeneratedInjector {
  void injectActivity(ShopDetailActivity shopDetailActivity);
}
