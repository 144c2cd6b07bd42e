/*
 * Declares the entry point that the activity component implements, so
 * Hilt_MarketOrderDetailActivity can cast its component to this type and call inject() to fill
 * MarketOrderDetailActivity's fields.
 */
package com.dorvano.market.feature.orderdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketOrderDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MarketOrderDetailActivity_GeneratedInjector {
  void inject(MarketOrderDetailActivity marketOrderDetailActivity);
}
