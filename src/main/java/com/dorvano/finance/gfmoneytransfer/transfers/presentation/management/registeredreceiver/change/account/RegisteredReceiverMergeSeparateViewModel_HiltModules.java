/*
 * Registers RegisteredReceiverMergeSeparateViewModel for Hilt view model lookup. KeyModule marks
 * its class key in the activity-retained component. BindsModule maps the same key to the concrete
 * view model in the view model component.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.account;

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
    topLevelClass = RegisteredReceiverMergeSeparateViewModel.class
)
public final class RegisteredReceiverMergeSeparateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RegisteredReceiverMergeSeparateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Each key-set entry holds true. The entry records that this class has a Hilt view model
      // binding.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This is an abstract binding, so Dagger passes vm through and the method needs no body; the
     * view model is exposed as ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegisteredReceiverMergeSeparateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisteredReceiverMergeSeparateViewModel vm);
  }
}
