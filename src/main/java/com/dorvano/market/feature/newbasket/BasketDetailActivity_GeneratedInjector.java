/*
 * Entry point installed in the activity component. Calling injectBasketDetailActivity on that
 * component fills the injectable members of a BasketDetailActivity.
 */
package com.dorvano.market.feature.newbasket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasketDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BasketDetailActivity_GeneratedInjector {
  void injectBasketDetailActivity(BasketDetailActivity basketDetailActivity);
}
