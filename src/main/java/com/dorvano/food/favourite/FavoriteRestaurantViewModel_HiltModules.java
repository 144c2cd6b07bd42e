/*
 * Registers FavoriteRestaurantViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by the same class.
 */
package com.dorvano.food.favourite;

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
    topLevelClass = FavoriteRestaurantViewModel.class
)
public final class FavoriteRestaurantViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent, it adds the class key to the HiltViewModelMap key set;
   * the boolean value itself carries no data.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FavoriteRestaurantViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in ViewModelComponent, it puts the view model into the HiltViewModelMap under the
   * same lazy class key, so the key set and the map line up.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FavoriteRestaurantViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(FavoriteRestaurantViewModel viewModel);
  }
}
