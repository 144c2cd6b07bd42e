/*
 * Declares the entry point, installed in the activity component, through which the activity's
 * fields get injected; Hilt_MarketPaymentOptionsActivityNew.inject casts the component to this
 * type.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MarketPaymentOptionsActivityNew.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarketPaymentOptionsActivityNew_GeneratedInjector {
    void injectActivity(MarketPaymentOptionsActivityNew marketPaymentOptionsActivityNew);
}
