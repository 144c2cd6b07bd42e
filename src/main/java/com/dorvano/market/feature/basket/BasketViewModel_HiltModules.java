/*
 * Registers BasketViewModel with Hilt's view model lookup in two parts. BindsModule, installed in
 * ViewModelComponent, binds the class as a ViewModel into the Hilt view model map under a lazy
 * class key. KeyModule, installed in ActivityRetainedComponent, adds the same key to the map's key
 * set.
 */
package com.dorvano.market.feature.basket;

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
    topLevelClass = BasketViewModel.class
)
public final class BasketViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BasketViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(BasketViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BasketViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true; what matters is that the BasketViewModel key is present in the
      // key set.
      return true;
    }
  }
}
