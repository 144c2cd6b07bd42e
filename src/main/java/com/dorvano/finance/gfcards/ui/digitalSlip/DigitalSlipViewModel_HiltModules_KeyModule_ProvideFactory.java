/*
 * Stateless Dagger factory for the key-set entry, returning the value of KeyModule.provide on
 * every get. Every caller of create shares the one instance held in InstanceHolder.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DigitalSlipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalSlipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DigitalSlipViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created by class initialization on first use of InstanceHolder, so create needs no locking.
     */
    public static final DigitalSlipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalSlipViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DigitalSlipViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
