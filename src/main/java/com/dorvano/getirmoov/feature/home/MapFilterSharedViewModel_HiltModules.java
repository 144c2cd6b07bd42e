/*
 * Registers MapFilterSharedViewModel with Hilt's ViewModel machinery. BindsModule puts the view
 * model into the map of Hilt view models in ViewModelComponent, keyed by its class. KeyModule adds
 * the same class key to a key set in ActivityRetainedComponent. Both entries use the same lazy
 * class key so lookups line up.
 */
package com.dorvano.getirmoov.feature.home;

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
    topLevelClass = MapFilterSharedViewModel.class
)
public final class MapFilterSharedViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel under its class key, so a map lookup by class
     * returns the instance built by MapFilterSharedViewModel_Factory.
     */
    @Binds
    @LazyClassKey(
        MapFilterSharedViewModel.class
    )
    @HiltViewModelMap
    @IntoMap
    public abstract ViewModel binds(MapFilterSharedViewModel vm);
  }

  /**
   * Installed one level up, in ActivityRetainedComponent, so the set of known view model keys can
   * be checked without building a ViewModelComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        MapFilterSharedViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker. Only the map key's presence carries meaning.
      return true;
    }
  }
}
