/*
 * Registers MoovRentFinishControlViewModel with Hilt's view model support through two modules.
 * BindsModule, installed in the view model component, puts the view model into the ViewModel map
 * under its class key. KeyModule, installed in the activity-retained component, adds the same
 * class key with a true value to the key set.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol;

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
    topLevelClass = MoovRentFinishControlViewModel.class
)
public final class MoovRentFinishControlViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoovRentFinishControlViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MoovRentFinishControlViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovRentFinishControlViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is the map value; the entry itself is identified by the class key it is
      // stored under.
      return true;
    }
  }
}
