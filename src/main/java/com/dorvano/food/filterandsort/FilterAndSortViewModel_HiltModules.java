/*
 * Registers FilterAndSortViewModel with Hilt's view-model map in two parts. A key-set entry goes
 * into the activity-retained component, and a binding of the view model itself goes into the
 * view-model component.
 */
package com.dorvano.food.filterandsort;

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
    topLevelClass = FilterAndSortViewModel.class
)
public final class FilterAndSortViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FilterAndSortViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FilterAndSortViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(FilterAndSortViewModel vm);
  }
}
