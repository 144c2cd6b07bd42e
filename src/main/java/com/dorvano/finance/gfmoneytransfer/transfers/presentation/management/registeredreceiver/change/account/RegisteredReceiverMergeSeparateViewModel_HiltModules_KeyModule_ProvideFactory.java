/*
 * Supplies the key-set value true for RegisteredReceiverMergeSeparateViewModel by delegating to
 * KeyModule.provide. The factory keeps no state, so create hands out one shared instance from
 * InstanceHolder.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisteredReceiverMergeSeparateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static RegisteredReceiverMergeSeparateViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same object on every call. It is created when InstanceHolder is first loaded.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return RegisteredReceiverMergeSeparateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Class loading initializes this once, even when the first calls are concurrent.
     */
    public static final RegisteredReceiverMergeSeparateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisteredReceiverMergeSeparateViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RegisteredReceiverMergeSeparateViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
