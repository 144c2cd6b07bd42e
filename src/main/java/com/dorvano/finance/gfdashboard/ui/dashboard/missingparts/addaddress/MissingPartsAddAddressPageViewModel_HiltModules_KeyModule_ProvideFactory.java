/*
 * Supplies KeyModule's marker value, which is always true. The factory holds no state, so create
 * returns one shared instance from InstanceHolder, and both get and provide delegate to
 * KeyModule.provide.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.addaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MissingPartsAddAddressPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MissingPartsAddAddressPageViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MissingPartsAddAddressPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this nested class on its first use, so INSTANCE is built once, lazily and
   * thread-safely, the first time getInstance is called.
   */
  public static final class InstanceHolder {
    public static final MissingPartsAddAddressPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissingPartsAddAddressPageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MissingPartsAddAddressPageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
