/*
 * Registers RegisteredReceiverDetailViewModel with Hilt's view-model lookup in two parts.
 * BindsModule, in the ViewModelComponent, adds the view model to the HiltViewModelMap under its
 * class key. KeyModule, in the ActivityRetainedComponent, adds the same class key to the key set
 * with the value true. Both entries use LazyClassKey on the same class, so the map entry and the
 * key-set entry refer to one view model type.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail;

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
    topLevelClass = RegisteredReceiverDetailViewModel.class
)
public final class RegisteredReceiverDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract binding with no body: the constructed view model is stored as-is under its class
     * key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RegisteredReceiverDetailViewModel.class)
    public abstract ViewModel bindViewModel(RegisteredReceiverDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RegisteredReceiverDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the key-set entry only records that the class is registered.
      return true;
    }
  }
}
