/*
 * Supplies KeyModule's boolean binding to Dagger. get boxes the result of the static provide,
 * which forwards to KeyModule.provide and so always yields true.
 */
package com.dorvano.finance.fx.ui.exchange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExchangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExchangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ExchangeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so one instance is shared. The JVM creates INSTANCE when this
   * holder class is first used, which happens on the first call to create.
   */
  public static final class InstanceHolder {
    public static final ExchangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExchangeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ExchangeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
