/*
 * Supplies the KeySet boolean from KeyModule.provide as a Dagger Factory, shared through one
 * lazily loaded instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NearestAtmMapSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single INSTANCE, because the factory holds no state and needs no providers.
   */
  public static NearestAtmMapSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return NearestAtmMapSharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class defers creating INSTANCE until it is first used, under the JVM's class
   * initialization rules, which also make that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final NearestAtmMapSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearestAtmMapSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NearestAtmMapSharedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
