/*
 * Entry point installed in ActivityComponent. Hilt_MarketCheckoutActivityNew.inject() casts its
 * component to this interface to inject the activity's members.
 */
package com.dorvano.market.feature.checkoutmvvm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketCheckoutActivityNew.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarketCheckoutActivityNew_GeneratedInjector {
  void injectActivity(MarketCheckoutActivityNew activity);
}
