/*
 * Registers MoovLiveSupportViewModel with Hilt in two maps keyed by its class. KeyModule puts an
 * entry in the key set of the activity-retained component, marking the class as Hilt-built.
 * BindsModule maps the same key to the ViewModel inside the ViewModel component, so it can be
 * created there.
 */
package com.dorvano.moov.livesupport.impl.presentation;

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
    topLevelClass = MoovLiveSupportViewModel.class
)
public final class MoovLiveSupportViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovLiveSupportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoovLiveSupportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoovLiveSupportViewModel vm);
  }
}
