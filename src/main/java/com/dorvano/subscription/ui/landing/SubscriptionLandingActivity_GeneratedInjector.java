/*
 * Declares the activity-component entry point whose inject method fills a
 * SubscriptionLandingActivity; the activity casts its component to this type.
 */
package com.dorvano.subscription.ui.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SubscriptionLandingActivity.class
)
@GeneratedEntryPoint
public interface SubscriptionLandingActivity_GeneratedInjector {
    void inject(SubscriptionLandingActivity subscriptionLandingActivity);
}
