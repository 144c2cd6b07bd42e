/*
 * Registers RestaurantListViewModel with Hilt's view-model lookup, using its class as the key.
 * KeyModule, installed in the activity-retained component, adds the class to the key set of
 * injectable view models. BindsModule, installed in the view-model component, puts the concrete
 * instance into the ViewModel map under the same key.
 */
package com.dorvano.food.restaurantlist;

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
    topLevelClass = RestaurantListViewModel.class
)
public final class RestaurantListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RestaurantListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true carries no data; only the map key marks the class as present.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RestaurantListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RestaurantListViewModel vm);
  }
}
