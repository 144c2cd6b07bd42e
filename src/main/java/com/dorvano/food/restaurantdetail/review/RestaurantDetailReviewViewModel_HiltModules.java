/*
 * Registers RestaurantDetailReviewViewModel with Hilt's ViewModel support through two Dagger
 * modules. KeyModule adds the class to the key set in the activity-retained component, which marks
 * it as a Hilt-created ViewModel. BindsModule adds the instance, built by
 * RestaurantDetailReviewViewModel_Factory, to the ViewModel map in the ViewModel component.
 */
package com.dorvano.food.restaurantdetail.review;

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
    topLevelClass = RestaurantDetailReviewViewModel.class
)
public final class RestaurantDetailReviewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean value carries no meaning; only the presence of the class key in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RestaurantDetailReviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideReviewViewModelKey() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete ViewModel under its class key; LazyClassKey defers loading the class
     * until the map entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RestaurantDetailReviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        RestaurantDetailReviewViewModel vm);
  }
}
