/*
 * Supplies the boolean marker for FoodCampaignViewModel's key-set entry by delegating to
 * KeyModule.provide. It has no state, so one shared instance serves all callers.
 */
package com.dorvano.food.feature.campaigntab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FoodCampaignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FoodCampaignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return FoodCampaignViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when InstanceHolder is first used through create.
   */
  public static final class InstanceHolder {
    public static final FoodCampaignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoodCampaignViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FoodCampaignViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
