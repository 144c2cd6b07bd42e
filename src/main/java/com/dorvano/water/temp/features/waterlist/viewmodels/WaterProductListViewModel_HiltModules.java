/*
 * Registers WaterProductListViewModel with Hilt's view model lookup in two modules. KeyModule is
 * installed in ActivityRetainedComponent and adds the class to the key set, which marks it as a
 * Hilt view model. BindsModule is installed in ViewModelComponent and maps the same class key to
 * the instance bound as a ViewModel.
 */
package com.dorvano.water.temp.features.waterlist.viewmodels;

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

@OriginatingElement(topLevelClass = WaterProductListViewModel.class)
public final class WaterProductListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WaterProductListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks that the key is present; the class key is what the set records.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WaterProductListViewModel.class)
    public abstract ViewModel bind(WaterProductListViewModel viewModel);
  }
}
