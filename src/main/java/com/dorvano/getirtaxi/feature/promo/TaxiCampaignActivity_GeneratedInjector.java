/*
 * Declares the entry point through which Hilt's activity component injects TaxiCampaignActivity;
 * Hilt_TaxiCampaignActivity casts its component to this type in injectActivity.
 */
package com.dorvano.getirtaxi.feature.promo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxiCampaignActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaxiCampaignActivity_GeneratedInjector {
  void injectTaxiCampaignActivity(TaxiCampaignActivity taxiCampaignActivity);
}
