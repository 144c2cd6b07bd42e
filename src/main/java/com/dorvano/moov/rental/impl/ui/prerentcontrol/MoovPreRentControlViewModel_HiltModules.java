/*
 * Registers MoovPreRentControlViewModel in Hilt's view-model map under its class key, so the
 * activity's Hilt factory can create it by class.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol;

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

@OriginatingElement(topLevelClass = MoovPreRentControlViewModel.class)
public final class MoovPreRentControlViewModel_HiltModules {
  /**
   * Installed per view model: it binds the concrete class into the map as a ViewModel so the
   * factory can find it by class key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoovPreRentControlViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(MoovPreRentControlViewModel vm);
  }

  /**
   * Installed in the activity-retained component: it adds the class key to the key set that marks
   * view models Hilt may create.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovPreRentControlViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's presence carries the meaning. The value true is only a marker.
      return true;
    }
  }
}
