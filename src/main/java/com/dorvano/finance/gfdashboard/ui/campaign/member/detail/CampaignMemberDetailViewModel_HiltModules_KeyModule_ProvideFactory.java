/*
 * Exposes KeyModule's constant true as a Dagger factory for the detail view model: get delegates
 * to provide, which calls KeyModule.provide, and create returns one shared instance.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CampaignMemberDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CampaignMemberDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CampaignMemberDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the instance only when create first reads it, and Java class
   * initialization makes that happen once.
   */
  public static final class InstanceHolder {
    public static final CampaignMemberDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignMemberDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
