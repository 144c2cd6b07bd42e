/*
 * Entry point installed in Hilt's activity component. Hilt_MarketProductsActivity casts its
 * component to this type and calls injectActivity to fill the @Inject fields.
 */
package com.dorvano.market.feature.products;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketProductsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarketProductsActivity_GeneratedInjector {
  void injectActivity(MarketProductsActivity marketProductsActivity);
}
