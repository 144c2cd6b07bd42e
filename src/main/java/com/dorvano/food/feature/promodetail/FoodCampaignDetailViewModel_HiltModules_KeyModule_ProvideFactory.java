/*
 * Supplies the Boolean key-set entry for FoodCampaignDetailViewModel by delegating to
 * KeyModule.provide, and shares one factory object through InstanceHolder.
 */
package com.dorvano.food.feature.promodetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FoodCampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static FoodCampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FoodCampaignDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first use, so INSTANCE is created once, when create is
   * first called, and every later call returns that same object.
   */
  public static final class InstanceHolder {
    public static final FoodCampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodCampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FoodCampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
