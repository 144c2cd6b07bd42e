/*
 * Registers RestaurantMenuViewModel with Hilt's view-model lookup in two halves. The key module
 * lives in the activity-retained component and adds a true entry saying the class is a known view
 * model. The binds module lives in the view-model component and maps the same class key to the
 * concrete instance.
 */
package com.dorvano.food.feature.restaurantmenu;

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

@OriginatingElement(topLevelClass = RestaurantMenuViewModel.class)
public final class RestaurantMenuViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RestaurantMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning of its own; only the presence of the class key in the key set
      // matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RestaurantMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RestaurantMenuViewModel x);
  }
}
