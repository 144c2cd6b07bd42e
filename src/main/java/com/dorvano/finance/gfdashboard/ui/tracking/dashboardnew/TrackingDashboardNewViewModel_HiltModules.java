/*
 * Registers TrackingDashboardNewViewModel under its class key in two maps. KeyModule, in the
 * activity-retained component, adds the class to the set of known view model keys. BindsModule, in
 * the view model component, maps the same key to the ViewModel instance itself.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = TrackingDashboardNewViewModel.class
)
public final class TrackingDashboardNewViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TrackingDashboardNewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the true value carries no other meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TrackingDashboardNewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(TrackingDashboardNewViewModel viewModel);
  }
}
