/*
 * Exposes the KeyModule key-set entry to Dagger as a Factory of Boolean. get and provide both
 * forward to KeyModule.provide, which always returns true. Because the factory carries no state,
 * create returns the single instance kept in InstanceHolder.
 */
package com.dorvano.finance.gfdob.presentation.document.sign.signer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomerDocumentSignerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerDocumentSignerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CustomerDocumentSignerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is created when this holder class is first initialized, which happens the
   * first time create runs.
   */
  public static final class InstanceHolder {
    public static final CustomerDocumentSignerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerDocumentSignerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CustomerDocumentSignerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
