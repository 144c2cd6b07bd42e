/*
 * Dagger factory for the OTP KeyModule's key-set entry. get and provide both delegate to
 * UnRegisteredSmsOtpViewModel_HiltModules.KeyModule.provide, so the result is always true. The
 * factory keeps no state, so create hands out the single instance held by InstanceHolder.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnRegisteredSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnRegisteredSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return UnRegisteredSmsOtpViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created by Java class initialization the first time InstanceHolder is used, so every create
     * call returns this same object.
     */
    public static final UnRegisteredSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnRegisteredSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UnRegisteredSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
