/*
 * Registers AddressPageViewModel with Hilt's view-model lookup. KeyModule, in the
 * activity-retained component, adds its class to the key set of Hilt view models. BindsModule, in
 * the view-model component, maps that class key to the constructed instance. Both modules must
 * share the same LazyClassKey for lookup to succeed.
 */
package com.dorvano.finance.gfdob.presentation.address;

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
    topLevelClass = AddressPageViewModel.class
)
public final class AddressPageViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddressPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds needs no body: Dagger returns the injected AddressPageViewModel itself as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddressPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddressPageViewModel vm);
  }
}
