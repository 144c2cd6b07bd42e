/*
 * Exposes the key-set entry from CampaignKvkkViewModel_HiltModules.KeyModule as a
 * Factory<Boolean>. The factory is stateless, so create always hands back the single INSTANCE held
 * by the nested holder, which is initialized when first touched. get boxes the result of the
 * static provide, which forwards to the module.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.kvkk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CampaignKvkkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CampaignKvkkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CampaignKvkkViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CampaignKvkkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignKvkkViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CampaignKvkkViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
