/*
 * Hilt entry point installed in the activity component; the base activity casts its component to
 * this interface and calls injectActivity to fill the activity's fields.
 */
package com.dorvano.market.feature.paymentoptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MarketPaymentOptionsActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MarketPaymentOptionsActivity_GeneratedInjector {
    void injectActivity(MarketPaymentOptionsActivity marketPaymentOptionsActivity);
}
