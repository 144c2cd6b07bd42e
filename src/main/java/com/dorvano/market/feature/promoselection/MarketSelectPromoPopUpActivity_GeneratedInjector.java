/*
 * Declares the Hilt entry point, installed in the activity component, that the base activity casts
 * its component to and calls to inject the activity.
 */
package com.dorvano.market.feature.promoselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MarketSelectPromoPopUpActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarketSelectPromoPopUpActivity_GeneratedInjector {
    void injectActivity(MarketSelectPromoPopUpActivity marketSelectPromoPopUpActivity);
}
