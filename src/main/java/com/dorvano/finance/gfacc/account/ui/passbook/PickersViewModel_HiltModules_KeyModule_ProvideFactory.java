/*
 * Exposes KeyModule's constant key-set entry as a Dagger Factory. get and provide forward to
 * KeyModule.provide, and create always returns the single instance kept in InstanceHolder, which
 * is built when that nested class is first initialised.
 */
package com.dorvano.finance.gfacc.account.ui.passbook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PickersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static PickersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return PickersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PickersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickersViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PickersViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
