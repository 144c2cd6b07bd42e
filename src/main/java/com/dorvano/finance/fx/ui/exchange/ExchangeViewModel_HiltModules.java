/*
 * Registers ExchangeViewModel with Hilt's view-model lookup through two modules keyed by the same
 * class. KeyModule, in the activity-retained component, adds the class to the key set with a value
 * that is always true. BindsModule, in the view-model component, maps the same class key to the
 * instance as a ViewModel.
 */
package com.dorvano.finance.fx.ui.exchange;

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
    topLevelClass = ExchangeViewModel.class
)
public final class ExchangeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ExchangeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ExchangeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(ExchangeViewModel viewModel);
  }
}
