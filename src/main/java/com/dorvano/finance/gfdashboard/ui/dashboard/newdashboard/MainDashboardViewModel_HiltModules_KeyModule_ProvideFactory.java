/*
 * Exposes the key-set entry as a Dagger Factory that always yields true, delegating to
 * KeyModule.provide.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance; the factory holds no state, so one object serves every caller.
   */
  public static MainDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MainDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when first accessed, so the singleton is created lazily
   * and without explicit locking.
   */
  public static final class InstanceHolder {
    public static final MainDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MainDashboardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
