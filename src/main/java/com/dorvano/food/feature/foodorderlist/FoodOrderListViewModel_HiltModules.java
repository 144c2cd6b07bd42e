/*
 * Registers FoodOrderListViewModel in Hilt's view model map through two modules. KeyModule, in the
 * activity-retained component, adds the class to the key set. BindsModule, in the view model
 * component, binds the instance as a ViewModel under the same class key.
 */
package com.dorvano.food.feature.foodorderlist;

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
    topLevelClass = FoodOrderListViewModel.class
)
public final class FoodOrderListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FoodOrderListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the class key carries meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FoodOrderListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FoodOrderListViewModel vm);
  }
}
