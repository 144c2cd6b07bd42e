/*
 * Factory for RatesViewModel's key-set entry that returns the constant from KeyModule.provide; it
 * holds no state, so one shared instance serves every caller.
 */
package com.dorvano.finance.gfloans.prensentation.rates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held in InstanceHolder rather than allocating a new factory.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RatesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, so the instance is allocated only once
     * something reaches into the holder.
     */
    public static final RatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RatesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
