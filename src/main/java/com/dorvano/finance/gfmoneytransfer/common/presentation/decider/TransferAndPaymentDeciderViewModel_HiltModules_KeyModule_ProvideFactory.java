/*
 * Provides the boolean key-set entry without holding any state. get and provide both forward to
 * KeyModule.provide, and create always hands back the single instance held in InstanceHolder.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.decider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier marks this Boolean as part of the ViewModel key set rather than a plain Boolean
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransferAndPaymentDeciderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static TransferAndPaymentDeciderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no dependencies, so one shared instance is used in place of a new object per
    // call.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TransferAndPaymentDeciderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java class initialisation creates INSTANCE exactly once, on first use of this holder, even
   * when several threads call create together.
   */
  public static final class InstanceHolder {
    public static final TransferAndPaymentDeciderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferAndPaymentDeciderViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TransferAndPaymentDeciderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
