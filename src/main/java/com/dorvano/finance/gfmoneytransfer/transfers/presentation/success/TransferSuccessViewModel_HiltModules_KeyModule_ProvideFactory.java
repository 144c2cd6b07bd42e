/*
 * Factory for TransferSuccessViewModel's key-set entry. get and provide both forward to
 * KeyModule.provide and yield true. create returns the one shared instance from InstanceHolder,
 * since the factory holds no state.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransferSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TransferSuccessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, when InstanceHolder is first loaded by a create or getInstance call.
     */
    public static final TransferSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TransferSuccessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
