/*
 * Entry point installed in ActivityComponent. Hilt_MarketRateOrderActivity casts its component to
 * this type and calls injectActivity to fill the activity's injected fields.
 */
package com.dorvano.market.feature.rateorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketRateOrderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarketRateOrderActivity_GeneratedInjector {
  void injectActivity(MarketRateOrderActivity activity);
}
