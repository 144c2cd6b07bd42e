/*
 * Declares the entry point, installed in the activity component, that the Hilt activity base casts
 * its component to so it can inject MarketTipPaymentActivity's fields.
 */
package com.dorvano.market.feature.tip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketTipPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarketTipPaymentActivity_GeneratedInjector {
  void injectMarketTipPaymentActivity(MarketTipPaymentActivity marketTipPaymentActivity);
}
