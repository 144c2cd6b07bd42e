/*
 * Exposes KeyModule's key-set entry as a Factory<Boolean>. get and provide both forward to
 * KeyModule.provide, so every call yields true. The factory holds no state, so create returns one
 * shared instance kept in InstanceHolder.
 */
package com.dorvano.finance.gfcards.ui.getirMoneyDashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata ties this Boolean to the HiltViewModelMap.KeySet binding, not to an
 * unqualified Boolean.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GetirMoneyDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GetirMoneyDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return GetirMoneyDashboardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, which the JVM does once and thread-safely.
     */
    public static final GetirMoneyDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetirMoneyDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GetirMoneyDashboardViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
