/*
 * Registers RecommendedRestaurantsViewModel with Hilt in two parts. BindsModule puts the view
 * model into the view-model map of the ViewModelComponent. KeyModule records the view model's
 * class key in the activity-retained component.
 */
package com.dorvano.food.recommendation;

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
    topLevelClass = RecommendedRestaurantsViewModel.class
)
public final class RecommendedRestaurantsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel, keyed lazily by its class, so Hilt's
     * view-model map can look it up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecommendedRestaurantsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendedRestaurantsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean carries no data; only the key's presence in the KeySet map matters, marking this
     * class as one Hilt can create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RecommendedRestaurantsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
