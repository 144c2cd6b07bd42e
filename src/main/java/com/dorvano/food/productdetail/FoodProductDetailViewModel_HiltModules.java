/*
 * Registers FoodProductDetailViewModel with Hilt's view-model lookup through two modules.
 * KeyModule is installed in the activity-retained component and adds the class to the set of known
 * view-model keys. BindsModule is installed in the view-model component and maps the same class
 * key to the instance Dagger builds.
 */
package com.dorvano.food.productdetail;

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
    topLevelClass = FoodProductDetailViewModel.class
)
public final class FoodProductDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FoodProductDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySet() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Keys the entry by the view model's class. Both modules must use the same class key, or the
     * key set and the binding map would not line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FoodProductDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FoodProductDetailViewModel vm);
  }
}
