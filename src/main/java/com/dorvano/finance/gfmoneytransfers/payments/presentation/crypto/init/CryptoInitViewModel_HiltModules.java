/*
 * Registers CryptoInitViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * view model component, puts the instance into a map keyed by its class. KeyModule, in the
 * activity-retained component, adds the same class key to a key set, which is visible outside any
 * view model component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init;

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
    topLevelClass = CryptoInitViewModel.class
)
public final class CryptoInitViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CryptoInitViewModel.class)
    public abstract ViewModel binds(CryptoInitViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean value carries no meaning. Only the class key matters, and the KeySet qualifier
     * keeps this map apart from the view model map.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CryptoInitViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
