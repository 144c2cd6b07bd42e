/*
 * Registers TicketWebViewModel for Hilt's view model lookup in two parts. BindsModule, in the
 * ViewModelComponent, puts the instance into the view model map under its class key. KeyModule, in
 * the ActivityRetainedComponent, adds the same class key to the key set.
 */
package com.dorvano.food.feature.ticket;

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
    topLevelClass = TicketWebViewModel.class
)
public final class TicketWebViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TicketWebViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(TicketWebViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TicketWebViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
