/*
 * Factory<Boolean> for the KeySet entry of AddressPageViewModel. It delegates to
 * KeyModule.provide, so get always yields true. It keeps no state, so create returns one shared
 * instance.
 */
package com.dorvano.finance.gfdob.presentation.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddressPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // A static path to the value, so it can be used without a factory instance.
    return AddressPageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AddressPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressPageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AddressPageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
