/*
 * Supplies the key-set value true for RegisteredReceiverChangeViewModel by delegating to
 * KeyModule.provide. The factory has no state, so create returns one shared instance from
 * InstanceHolder.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.nickname;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisteredReceiverChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static RegisteredReceiverChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call. It is built when InstanceHolder is first loaded.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return RegisteredReceiverChangeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Class loading initializes this once, even when the first calls are concurrent.
     */
    public static final RegisteredReceiverChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisteredReceiverChangeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RegisteredReceiverChangeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
