/*
 * Supplies the constant true for KYCFailViewModel's key-set entry. create() returns the holder's
 * one shared instance, since the factory keeps no state. get() boxes the value that provide()
 * takes from KeyModule.provide.
 */
package com.dorvano.finance.gfdob.presentation.common.kycfail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KYCFailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KYCFailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return KYCFailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create() first touches this class, following the lazy holder
   * idiom.
   */
  public static final class InstanceHolder {
    public static final KYCFailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KYCFailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static KYCFailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
