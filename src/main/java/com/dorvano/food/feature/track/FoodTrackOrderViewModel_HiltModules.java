/*
 * Registers FoodTrackOrderViewModel with Hilt's view model map under its class key. BindsModule
 * adds the instance binding to the view model component. KeyModule marks the same key as present
 * in the activity-retained component.
 */
package com.dorvano.food.feature.track;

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
    topLevelClass = FoodTrackOrderViewModel.class
)
public final class FoodTrackOrderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FoodTrackOrderViewModel.class)
    public abstract ViewModel bind(FoodTrackOrderViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FoodTrackOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's presence matters; it marks the class as Hilt-injectable.
      return true;
    }
  }
}
