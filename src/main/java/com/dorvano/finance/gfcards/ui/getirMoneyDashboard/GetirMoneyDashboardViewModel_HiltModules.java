/*
 * Registers GetirMoneyDashboardViewModel for Hilt's view model lookup in two parts. BindsModule
 * maps the view model class to the instance inside the ViewModelComponent. KeyModule adds the same
 * class key to the key set in the activity-retained component, so the class is known as injectable
 * before any view model component exists.
 */
package com.dorvano.finance.gfcards.ui.getirMoneyDashboard;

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
    topLevelClass = GetirMoneyDashboardViewModel.class
)
public final class GetirMoneyDashboardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GetirMoneyDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GetirMoneyDashboardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GetirMoneyDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key matters in the key set; the true value just marks that the class is
      // present.
      return true;
    }
  }
}
