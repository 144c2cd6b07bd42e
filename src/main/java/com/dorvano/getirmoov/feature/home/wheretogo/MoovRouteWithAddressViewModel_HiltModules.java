/*
 * Registers MoovRouteWithAddressViewModel for Hilt's ViewModel lookup. BindsModule, in the
 * ViewModel component, binds the concrete class into the ViewModel map under its class key.
 * KeyModule, in the activity-retained component, contributes the same class key to the key set, so
 * the default factory treats the class as one it must build through Hilt.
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
        topLevelClass = MoovRouteWithAddressViewModel.class
)
public final class MoovRouteWithAddressViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MoovRouteWithAddressViewModel.class)
    public abstract ViewModel bindViewModel(MoovRouteWithAddressViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MoovRouteWithAddressViewModel.class)
    public static boolean provide() {
      // Only the key matters; the value true carries no meaning of its own.
      return true;
    }
  }
}
