/*
 * Supplies the boolean that KeyModule.provide contributes to the
 * DashboardAccountSelectionViewModel key set. create returns one shared instance from
 * InstanceHolder. get delegates to the static provide, which calls KeyModule.provide, so every
 * call yields true.
 */
package com.dorvano.finance.gfacc.account.ui.dashboardaccselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DashboardAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DashboardAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return DashboardAccountSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created when this holder class is first initialised, and class initialisation
   * runs once, so all callers of create share one object.
   */
  public static final class InstanceHolder {
    public static final DashboardAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DashboardAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
