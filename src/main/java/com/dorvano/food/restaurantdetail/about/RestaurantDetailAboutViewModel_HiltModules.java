/*
 * Registers RestaurantDetailAboutViewModel with Hilt's view model lookup in two halves that share
 * one class key. KeyModule adds the key to a key set in the activity-retained component.
 * BindsModule maps the same key to the view model binding in the view model component.
 */
package com.dorvano.food.restaurantdetail.about;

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
    topLevelClass = RestaurantDetailAboutViewModel.class
)
public final class RestaurantDetailAboutViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        RestaurantDetailAboutViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RestaurantDetailAboutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(RestaurantDetailAboutViewModel viewModel);
  }
}
