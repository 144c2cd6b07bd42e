/*
 * Supplies the boolean key marker for the dashboard view model by forwarding to KeyModule.provide.
 * Because the factory holds no state, one shared factory instance is handed out.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrackingDashboardNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static TrackingDashboardNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return TrackingDashboardNewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, following Java class initialization, not when the
     * outer class loads; every create call returns this object.
     */
    public static final TrackingDashboardNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackingDashboardNewViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TrackingDashboardNewViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
