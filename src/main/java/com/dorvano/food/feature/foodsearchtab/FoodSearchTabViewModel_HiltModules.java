/*
 * Registers FoodSearchTabViewModel with Hilt's view-model support through two modules. KeyModule
 * puts the class key into the key set in the activity-retained component, and BindsModule maps the
 * same class key to the view model itself in the view-model component, so both maps use one key.
 */
package com.dorvano.food.feature.foodsearchtab;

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
    topLevelClass = FoodSearchTabViewModel.class
)
public final class FoodSearchTabViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FoodSearchTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key in the set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FoodSearchTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FoodSearchTabViewModel vm);
  }
}
