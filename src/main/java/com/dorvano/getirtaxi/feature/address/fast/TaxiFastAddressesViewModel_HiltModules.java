/*
 * Registers TaxiFastAddressesViewModel with Hilt's view model lookup in two halves. BindsModule
 * adds the instance binding to the view model map under its class key in the view model component.
 * KeyModule adds a true entry under the same class key to the key set in the activity-retained
 * component.
 */
package com.dorvano.getirtaxi.feature.address.fast;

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
    topLevelClass = TaxiFastAddressesViewModel.class
)
public final class TaxiFastAddressesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TaxiFastAddressesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaxiFastAddressesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TaxiFastAddressesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
