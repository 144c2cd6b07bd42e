package com.dorvano.finance.gfdashboard.ui.tracking.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key-set entry. It holds no state, so one shared instance is enough.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrackingDashboardViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetEntry();
  }

  public static boolean provideKeySetEntry() {
    return TrackingDashboardViewModel_HiltModules.KeyModule.provideKeySetEntry();
  }

  public static TrackingDashboardViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory create(
      ) {
    return InstanceHolder.instance();
  }

  /**
   * The holder class sets INSTANCE when it is first used, so create() shares one instance without
   * locking.
   */
  public static final class InstanceHolder {
    public static final TrackingDashboardViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory INSTANCE = new TrackingDashboardViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory();

    public static TrackingDashboardViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory instance() {
      return INSTANCE;
    }
  }
}
