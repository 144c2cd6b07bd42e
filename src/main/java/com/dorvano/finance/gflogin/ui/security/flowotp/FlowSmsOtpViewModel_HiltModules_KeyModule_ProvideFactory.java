/*
 * Dagger factory for KeyModule's Boolean binding; get and provide both forward to
 * FlowSmsOtpViewModel_HiltModules.KeyModule.provide, so every call yields true.
 */
package com.dorvano.finance.gflogin.ui.security.flowotp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FlowSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Stateless, so create hands out one shared instance rather than allocating.
   */
  public static FlowSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FlowSmsOtpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first loaded, which the JVM does lazily and once,
   * even across threads.
   */
  public static final class InstanceHolder {
    public static final FlowSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlowSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FlowSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
