/*
 * Registers FoodMainViewModel with Hilt's view model map through two modules. KeyModule, installed
 * in the activity-retained component, adds the class key to the key set. BindsModule, installed in
 * the view model component, binds that same class key to a FoodMainViewModel exposed as a
 * ViewModel.
 */
package com.dorvano.food.feature.main;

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
    topLevelClass = FoodMainViewModel.class
)
public final class FoodMainViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FoodMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key-set entry is identified by its class key; true is simply the value stored with it.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FoodMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FoodMainViewModel vm);
  }
}
