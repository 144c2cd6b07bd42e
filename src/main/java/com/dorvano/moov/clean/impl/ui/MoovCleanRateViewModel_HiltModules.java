/*
 * Registers MoovCleanRateViewModel with the view-model lookup through two modules. BindsModule, in
 * the view-model component, maps the class key to the injected MoovCleanRateViewModel. KeyModule,
 * in the activity-retained component, adds the same class key to the key set so the class is
 * recognised as injectable.
 */
package com.dorvano.moov.clean.impl.ui;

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
    topLevelClass = MoovCleanRateViewModel.class
)
public final class MoovCleanRateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoovCleanRateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoovCleanRateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovCleanRateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
