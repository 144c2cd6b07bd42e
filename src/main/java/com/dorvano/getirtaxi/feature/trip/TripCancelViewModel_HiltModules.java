/*
 * Hilt modules that register TripCancelViewModel. The ViewModelComponent map binds the instance,
 * and the ActivityRetainedComponent key set marks the class as a Hilt view model, so Hilt's
 * view-model factory can decide whether to create it.
 */
package com.dorvano.getirtaxi.feature.trip;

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
    topLevelClass = TripCancelViewModel.class
)
public final class TripCancelViewModel_HiltModules {
  /**
   * Adds TripCancelViewModel to the class-keyed view-model map, so a request for its class returns
   * the instance built by TripCancelViewModel_Factory.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TripCancelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(TripCancelViewModel viewModel);
  }

  /**
   * Contributes only the class key, not the view model, to the key set read from the retained
   * component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TripCancelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters here. The value true carries no other meaning.
      return true;
    }
  }
}
