/*
 * Adapts KeyModule.provide into a Factory of Boolean for the key-set map. The factory holds no
 * state, so create always returns the shared instance from InstanceHolder, and get always returns
 * true.
 */
package com.dorvano.finance.gfkmh.ui.application.limitcheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class KmhLimitCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KmhLimitCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return KmhLimitCheckViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class postpones building the instance until create is first called. Class
     * initialization runs once, so all callers get the same object.
     */
    public static final KmhLimitCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KmhLimitCheckViewModel_HiltModules_KeyModule_ProvideFactory();

    public static KmhLimitCheckViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
