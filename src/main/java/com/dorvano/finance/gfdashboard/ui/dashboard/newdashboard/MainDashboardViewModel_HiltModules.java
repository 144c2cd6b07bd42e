/*
 * Registers MainDashboardViewModel with Hilt's view-model lookup through two modules: one binds
 * the class into the ViewModel map, the other marks its class key as present.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard;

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
    topLevelClass = MainDashboardViewModel.class
)
public final class MainDashboardViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds the injected MainDashboardViewModel to the view-model component's map under its class
     * key, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MainDashboardViewModel.class)
    public abstract ViewModel bind(MainDashboardViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes true under the same class key to the activity-retained key set, so lookup can
     * tell this view model is injectable before building it.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MainDashboardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
