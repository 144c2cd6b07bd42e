/*
 * Dagger factory for the key-set entry of TaxiCampaignViewModel; get boxes the boolean from
 * KeyModule.provide, which is always true.
 */
package com.dorvano.getirtaxi.feature.promo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxiCampaignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaxiCampaignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the single INSTANCE rather than a new object, as the factory has no fields.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TaxiCampaignViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which Java does lazily, once per class loader.
     */
    public static final TaxiCampaignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxiCampaignViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TaxiCampaignViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
