/*
 * Declares the entry point, installed in Hilt's ActivityComponent, through which the activity
 * component injects a LoyaltyDetailActivity; Hilt_LoyaltyDetailActivity.inject() casts its
 * component to this type and calls it.
 */
package com.dorvano.food.loyalty.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = LoyaltyDetailActivity.class)
@GeneratedEntryPoint
public interface LoyaltyDetailActivity_GeneratedInjector {
    void injectLoyaltyDetailActivity(LoyaltyDetailActivity loyaltyDetailActivity);
}
