/*
 * Factory behind KeyModule's key-set entry. get and the static provide both delegate to
 * KeyModule.provide, and create hands back the single shared instance kept in InstanceHolder.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.hub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HubDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HubDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HubDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates INSTANCE on the first call to create, once and thread-safely, because the
   * JVM runs class initialization only once under a lock.
   */
  public static final class InstanceHolder {
    public static final HubDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HubDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
