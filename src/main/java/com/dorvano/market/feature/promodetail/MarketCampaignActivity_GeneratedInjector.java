/*
 * Entry point installed in the activity component; Hilt_MarketCampaignActivity casts its component
 * to it so it can inject a MarketCampaignActivity's fields.
 */
package com.dorvano.market.feature.promodetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MarketCampaignActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MarketCampaignActivity_GeneratedInjector {
    void injectActivity(MarketCampaignActivity activity);
}
