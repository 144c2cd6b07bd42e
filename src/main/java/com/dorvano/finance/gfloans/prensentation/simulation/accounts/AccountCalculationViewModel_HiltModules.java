/*
 * Registers AccountCalculationViewModel with Hilt's view model lookup through two map entries,
 * both keyed by its class.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.accounts;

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
    topLevelClass = AccountCalculationViewModel.class
)
public final class AccountCalculationViewModel_HiltModules {
  /**
   * Puts a constant true into the key set in the activity-retained component. The entry's presence
   * marks the class as one Hilt can supply, and its value carries no data.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountCalculationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * In the per-view-model component, maps the same class key to the injected instance, so a lookup
   * by class returns it typed as ViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountCalculationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(AccountCalculationViewModel viewModel);
  }
}
