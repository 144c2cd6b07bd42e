/*
 * Registers SpecialOffersScreenViewModel with Hilt's view-model lookup through two Dagger modules
 * that share the same LazyClassKey. KeyModule, installed in the activity-retained component, adds
 * the class to Hilt's key set. BindsModule, installed in the view-model component, maps the same
 * class key to the instance as a ViewModel.
 */
package com.dorvano.food.feature.specialoffers;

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
    topLevelClass = SpecialOffersScreenViewModel.class
)
public final class SpecialOffersScreenViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true only marks the class as present; the class key carries the actual
     * information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SpecialOffersScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Has no body: Dagger supplies the argument from the view model's own binding and stores it in
     * the map as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SpecialOffersScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpecialOffersScreenViewModel vm);
  }
}
