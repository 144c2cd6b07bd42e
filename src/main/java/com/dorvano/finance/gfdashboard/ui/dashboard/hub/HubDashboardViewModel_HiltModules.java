/*
 * Registers HubDashboardViewModel with the view-model lookup in two parts. BindsModule puts the
 * instance into a ViewModel map in the view-model component. KeyModule puts its class key into a
 * key set in the activity-retained component.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.hub;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = HubDashboardViewModel.class
)
public final class HubDashboardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(HubDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HubDashboardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(HubDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's class key matters to the key set; the constant true fills the value slot.
      return true;
    }
  }
}
