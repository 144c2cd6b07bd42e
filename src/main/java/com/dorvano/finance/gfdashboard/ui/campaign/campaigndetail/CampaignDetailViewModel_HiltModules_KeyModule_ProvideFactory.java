/*
 * Supplies the key-set entry for CampaignDetailViewModel as a Dagger factory. It delegates to
 * KeyModule.provide, which returns true.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so create hands out one shared instance instead of allocating a
    // new one on each call.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CampaignDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Putting the instance in a nested holder class delays its creation until create first touches
   * it, and class initialization builds it exactly once.
   */
  public static final class InstanceHolder {
    public static final CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
