/*
 * Registers LoanSimulationViewModel with Hilt's view model lookup through a key-set entry and a
 * binding entry, both keyed by its class.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.loans;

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
    topLevelClass = LoanSimulationViewModel.class
)
public final class LoanSimulationViewModel_HiltModules {
  /**
   * Contributes a constant true under the class key in the activity-retained component. The
   * entry's presence, not its value, marks the class as one Hilt can inject.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoanSimulationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Within the view model component, exposes the injected LoanSimulationViewModel as a ViewModel
   * in the map under the same class key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LoanSimulationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(LoanSimulationViewModel viewModel);
  }
}
