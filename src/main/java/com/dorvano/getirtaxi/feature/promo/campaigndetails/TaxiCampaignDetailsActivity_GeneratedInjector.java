/*
 * Hilt entry point in the activity component, through which
 * Hilt_TaxiCampaignDetailsActivity.inject() pushes dependencies into TaxiCampaignDetailsActivity
 * by casting its generated component to this interface.
 */
package com.dorvano.getirtaxi.feature.promo.campaigndetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxiCampaignDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaxiCampaignDetailsActivity_GeneratedInjector {
  void injectCampaignDetails(TaxiCampaignDetailsActivity taxiCampaignDetailsActivity);
}
