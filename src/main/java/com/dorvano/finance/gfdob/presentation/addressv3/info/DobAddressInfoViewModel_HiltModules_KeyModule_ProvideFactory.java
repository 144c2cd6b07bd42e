/*
 * Exposes KeyModule.provide as a factory for the key-set entry; get delegates to the static
 * provide, which always yields true, boxed as a Boolean.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DobAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DobAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DobAddressInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared instance is enough because the factory has no state; the holder class delays
   * creating it until create first runs.
   */
  public static final class InstanceHolder {
    public static final DobAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DobAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DobAddressInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
