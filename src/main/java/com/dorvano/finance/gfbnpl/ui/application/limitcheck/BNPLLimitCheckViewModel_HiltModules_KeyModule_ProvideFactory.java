/*
 * Supplies the key-set boolean for BNPLLimitCheckViewModel as a stateless Factory. get() and the
 * static provide() both forward to KeyModule.provide(). create() hands out one shared instance
 * kept in InstanceHolder.
 */
package com.dorvano.finance.gfbnpl.ui.application.limitcheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BNPLLimitCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BNPLLimitCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BNPLLimitCheckViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, and JVM class
   * initialization publishes that single instance to every thread.
   */
  public static final class InstanceHolder {
    public static final BNPLLimitCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLLimitCheckViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLLimitCheckViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
