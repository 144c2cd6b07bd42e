/*
 * Makes TDSimulationViewModel available to Hilt's view model lookup with two map entries under the
 * same class key. BindsModule, installed in ViewModelComponent, maps that key to the view model as
 * a ViewModel. KeyModule, installed in ActivityRetainedComponent, contributes the key to the key
 * set with the value true.
 */
package com.dorvano.finance.gfacc.account.ui.simulation.timedeposit;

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
    topLevelClass = TDSimulationViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TDSimulationViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TDSimulationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(TDSimulationViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TDSimulationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
