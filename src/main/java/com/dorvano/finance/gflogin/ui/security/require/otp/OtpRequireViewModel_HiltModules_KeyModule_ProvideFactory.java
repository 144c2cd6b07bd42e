/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. Both get and provide defer to
 * OtpRequireViewModel_HiltModules.KeyModule.provide. create always returns the single INSTANCE
 * from InstanceHolder, since the factory carries no fields.
 */
package com.dorvano.finance.gflogin.ui.security.require.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class OtpRequireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpRequireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return OtpRequireViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first access, so INSTANCE is made the first time create
   * runs.
   */
  public static final class InstanceHolder {
    public static final OtpRequireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpRequireViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OtpRequireViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
