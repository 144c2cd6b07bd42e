/*
 * Registers UpdateClientInfoViewModel with Hilt's view model map. One module binds the view model
 * into a map keyed by its class inside the ViewModelComponent. The other adds the same class key
 * to a key set in the ActivityRetainedComponent, and that key set marks the class as available
 * through the Hilt view model factory.
 */
package com.dorvano.core.feature.updateclient;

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
    topLevelClass = UpdateClientInfoViewModel.class
)
public final class UpdateClientInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(UpdateClientInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateClientInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(UpdateClientInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters. The boolean value is just a placeholder entry for
      // the map.
      return true;
    }
  }
}
