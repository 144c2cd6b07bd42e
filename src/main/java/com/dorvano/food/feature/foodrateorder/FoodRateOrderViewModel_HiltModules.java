/*
 * Registers FoodRateOrderViewModel with Hilt's view-model lookup through two maps keyed by its
 * class. BindsModule puts the view-model binding into a map in ViewModelComponent, and KeyModule
 * adds the same class key to a key set in ActivityRetainedComponent.
 */
package com.dorvano.food.feature.foodrateorder;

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
    topLevelClass = FoodRateOrderViewModel.class
)
public final class FoodRateOrderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel map entry under a lazily resolved class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FoodRateOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(FoodRateOrderViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FoodRateOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}
