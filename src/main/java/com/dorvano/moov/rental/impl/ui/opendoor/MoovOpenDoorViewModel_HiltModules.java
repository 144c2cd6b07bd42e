/*
 * Registers MoovOpenDoorViewModel in Hilt's view-model map under its class key, so the activity's
 * Hilt factory can create it.
 */
package com.dorvano.moov.rental.impl.ui.opendoor;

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

@OriginatingElement(topLevelClass = MoovOpenDoorViewModel.class)
public final class MoovOpenDoorViewModel_HiltModules {
  /**
   * Installed per view model: binding the concrete class into the map as a ViewModel lets the
   * factory look it up by class key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoovOpenDoorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(MoovOpenDoorViewModel vm);
  }

  /**
   * Installed in the activity-retained component: it adds the class to the key set that marks
   * which view models Hilt may create.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovOpenDoorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here. The value true serves as a marker.
      return true;
    }
  }
}
