/*
 * Entry-point interface installed in FragmentComponent. Hilt_MarketCampaignTabFragment casts its
 * component to this type and calls injectFragment to fill the fragment's fields.
 */
package com.dorvano.market.feature.promotab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketCampaignTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketCampaignTabFragment_GeneratedInjector {
  void injectFragment(MarketCampaignTabFragment fragment);
}
