/*
 * Hilt entry point installed in the activity component; through injectBasketActivity a
 * BasketActivity receives its injected fields.
 */
package com.dorvano.market.feature.basket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasketActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface BasketActivity_GeneratedInjector {
  void injectBasketActivity(BasketActivity basketActivity);
}
