/*
 * Declares the Hilt entry point, installed in the fragment component, that the component uses to
 * fill the injectable fields of CampaignFragment.
 */
package com.dorvano.moov.campaign.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = CampaignFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignFragment_GeneratedInjector {
  void inject(CampaignFragment campaignFragment);
}
