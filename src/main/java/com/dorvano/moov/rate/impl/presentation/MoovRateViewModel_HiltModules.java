/*
 * Registers MoovRateViewModel with Hilt's view model lookup through two map entries, each keyed
 * lazily by its class. BindsModule, in the ViewModelComponent, puts the view model into the Hilt
 * ViewModel map as a ViewModel. KeyModule, in the ActivityRetainedComponent, adds the same class
 * to the key set.
 */
package com.dorvano.moov.rate.impl.presentation;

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
    topLevelClass = MoovRateViewModel.class
)
public final class MoovRateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MoovRateViewModel.class)
    public abstract ViewModel binds(MoovRateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MoovRateViewModel.class)
    public static boolean provide() {
      // The value only marks that the class key is present in the set.
      return true;
    }
  }
}
