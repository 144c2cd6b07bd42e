/*
 * Registers SetDefaultAccountViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule is installed in ViewModelComponent and puts the view model into the
 * HiltViewModelMap, keyed lazily by its class. KeyModule is installed in ActivityRetainedComponent
 * and adds the same class key to the KeySet map, which marks the class as one that Hilt can build.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount;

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
    topLevelClass = SetDefaultAccountViewModel.class
)
public final class SetDefaultAccountViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SetDefaultAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(SetDefaultAccountViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true carries no information. Only the presence of the class key in the KeySet map
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SetDefaultAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
