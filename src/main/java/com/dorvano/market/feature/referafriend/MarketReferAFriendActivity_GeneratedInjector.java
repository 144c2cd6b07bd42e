/*
 * Hilt entry point installed in ActivityComponent. Hilt_MarketReferAFriendActivity casts its
 * component to this interface to inject the activity.
 */
package com.dorvano.market.feature.referafriend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MarketReferAFriendActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarketReferAFriendActivity_GeneratedInjector {
    void injectMarketReferAFriendActivity(MarketReferAFriendActivity marketReferAFriendActivity);
}
