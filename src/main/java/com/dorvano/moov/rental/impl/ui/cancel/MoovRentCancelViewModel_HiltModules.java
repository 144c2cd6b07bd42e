/*
 * Registers MoovRentCancelViewModel with Hilt's view-model lookup through two modules. One binds
 * the instance into the view-model map, keyed by its class, in the view-model component. The other
 * adds that class key to the key set in the activity-retained component.
 */
package com.dorvano.moov.rental.impl.ui.cancel;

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

@OriginatingElement(topLevelClass = MoovRentCancelViewModel.class)
public final class MoovRentCancelViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoovRentCancelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MoovRentCancelViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovRentCancelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
      // The boolean carries no data; only the presence of the class key in the key set matters.
      return true;
    }
  }
}
