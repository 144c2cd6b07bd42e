/*
 * Registers DobProductsViewModel with Hilt's view model lookup in two parts. BindsModule maps the
 * view model class to its ViewModel binding inside the view model component. KeyModule adds the
 * same class key to the key set at activity-retained level.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products;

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
    topLevelClass = DobProductsViewModel.class
)
public final class DobProductsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * LazyClassKey keys the entry by class name, so the class is not loaded until the map is
     * looked up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DobProductsViewModel.class)
    public abstract ViewModel binds(DobProductsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DobProductsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
