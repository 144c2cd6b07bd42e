/*
 * Registers MoovRouteWithLocationViewModel with Hilt through two Dagger modules. BindsModule, in
 * the ViewModel component, adds the ViewModel to the class-keyed map of ViewModels. KeyModule, in
 * the activity-retained component, adds the same class key to the key set.
 */
package com.dorvano.getirmoov.feature.home.wheretogo;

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
    topLevelClass = MoovRouteWithLocationViewModel.class
)
public final class MoovRouteWithLocationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoovRouteWithLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoovRouteWithLocationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovRouteWithLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // For the KeySet map only the key matters, so the value is a constant true.
      return true;
    }
  }
}
