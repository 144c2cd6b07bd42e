/*
 * Registers TaxiSearchingSharedViewModel with Hilt's view model lookup through two entries that
 * share the same lazy class key.
 */
package com.dorvano.getirtaxi.feature.taxisearch;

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
    topLevelClass = TaxiSearchingSharedViewModel.class
)
public final class TaxiSearchingSharedViewModel_HiltModules {
  /**
   * Adds the class key to the activity-retained set of Hilt view model keys, which is how Hilt
   * learns this class may be requested.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TaxiSearchingSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the same class key to the concrete view model inside the view model component, so a
     * lookup by that key yields a TaxiSearchingSharedViewModel from its own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TaxiSearchingSharedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaxiSearchingSharedViewModel vm);
  }
}
