/*
 * Declares the entry point that the fragment component implements, so
 * Hilt_MarketCampaignFragmentNew.inject() can cast the component and inject
 * MarketCampaignFragmentNew's fields.
 */
package com.dorvano.market.feature.promoverse;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MarketCampaignFragmentNew.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketCampaignFragmentNew_GeneratedInjector {
  void injectMarketCampaignFragment(MarketCampaignFragmentNew unsafeCast);
}
