/*
 * Declares the entry point used by Hilt_TaxiCampaignFragment.injectFragment to have the fragment
 * component inject TaxiCampaignFragment.
 */
package com.dorvano.getirtaxi.feature.promo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxiCampaignFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaxiCampaignFragment_GeneratedInjector {
  void injectTaxiCampaignFragment(TaxiCampaignFragment taxiCampaignFragment);
}
