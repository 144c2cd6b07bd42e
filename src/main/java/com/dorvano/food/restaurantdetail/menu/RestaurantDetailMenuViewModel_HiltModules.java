/*
 * Registers RestaurantDetailMenuViewModel with Hilt's ViewModel support through two modules.
 * KeyModule adds the class as a key, in the activity-retained component, to the set of ViewModel
 * classes Hilt may create, and BindsModule maps the same class key to the concrete ViewModel
 * inside the ViewModel component.
 */
package com.dorvano.food.restaurantdetail.menu;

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
    topLevelClass = RestaurantDetailMenuViewModel.class
)
public final class RestaurantDetailMenuViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RestaurantDetailMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete class under its ViewModel supertype so the map entry for this key yields
     * this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RestaurantDetailMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RestaurantDetailMenuViewModel viewModel);
  }
}
