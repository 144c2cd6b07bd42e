/*
 * Registers DashboardAccountSelectionViewModel with Hilt's view-model lookup in two halves.
 * BindsModule, installed in the view-model component, puts the view model into a map keyed by its
 * class. KeyModule, installed in the activity-retained component, adds the same class key to a key
 * set, which marks the class as one Hilt can supply.
 */
package com.dorvano.finance.gfacc.account.ui.dashboardaccselection;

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
    topLevelClass = DashboardAccountSelectionViewModel.class
)
public final class DashboardAccountSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DashboardAccountSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DashboardAccountSelectionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is the constant true; only the presence of the class key in the set carries
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DashboardAccountSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
