/*
 * Supplies the key-set entry for CampaignDetailViewModel as a stateless factory. get() and
 * provide() both delegate to KeyModule.provide(), which always returns true. create() hands back
 * one shared instance instead of building a new one.
 */
package com.dorvano.moov.campaign.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return CampaignDetailViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built the first time this holder class is touched, and JVM class initialization
  // makes that creation happen exactly once.
  public static final class InstanceHolder {
    public static final CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
