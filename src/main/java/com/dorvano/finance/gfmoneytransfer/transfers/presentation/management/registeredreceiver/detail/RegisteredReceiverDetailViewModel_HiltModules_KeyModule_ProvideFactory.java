/*
 * Factory for KeyModule's key-set entry. get and the static provide both delegate to
 * KeyModule.provide, so every call yields true. create returns the single instance held by
 * InstanceHolder instead of allocating a new factory, because the factory keeps no state.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisteredReceiverDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisteredReceiverDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RegisteredReceiverDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, at the first create or getInstance call; class
     * initialisation guarantees this happens once.
     */
    public static final RegisteredReceiverDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisteredReceiverDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RegisteredReceiverDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
