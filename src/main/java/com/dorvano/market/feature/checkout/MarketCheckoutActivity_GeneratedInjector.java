/*
 * Entry point installed in Hilt's ActivityComponent; its one method lets the component fill a
 * MarketCheckoutActivity's fields, and Hilt_MarketCheckoutActivity.inject casts its component to
 * this type.
 */
package com.dorvano.market.feature.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = MarketCheckoutActivity.class)
public interface MarketCheckoutActivity_GeneratedInjector {
    void injectMarketCheckoutActivity(MarketCheckoutActivity marketCheckoutActivity);
}
