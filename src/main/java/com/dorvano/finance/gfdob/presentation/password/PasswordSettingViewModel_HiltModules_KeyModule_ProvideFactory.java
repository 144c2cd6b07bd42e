/*
 * Supplies the true value that marks PasswordSettingViewModel in the Hilt key set. The factory
 * keeps no state, so create always returns the one INSTANCE from InstanceHolder. get boxes the
 * result of provide, which forwards to KeyModule.provide.
 */
package com.dorvano.finance.gfdob.presentation.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class PasswordSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PasswordSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PasswordSettingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized by the first call to create.
     */
    public static final PasswordSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PasswordSettingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
