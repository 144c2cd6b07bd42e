/*
 * Registers the filter-and-sorting ViewModel with Hilt through two modules. One binds the instance
 * into the ViewModel map. The other records its class in the key set that Hilt checks before
 * creating it.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation;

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
    topLevelClass = ArtisanFilterAndSortingViewModel.class
)
public final class ArtisanFilterAndSortingViewModel_HiltModules {
  /**
   * Installed in the ViewModel component, so the bound instance is built with that component's
   * dependencies. LazyClassKey keys the map by class without loading the class early.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ArtisanFilterAndSortingViewModel.class)
    public abstract ViewModel binds(ArtisanFilterAndSortingViewModel vm);
  }

  /**
   * Installed at activity-retained level, the parent of the ViewModel component. The returned true
   * carries no data, because only the presence of the class key in the set matters.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ArtisanFilterAndSortingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
