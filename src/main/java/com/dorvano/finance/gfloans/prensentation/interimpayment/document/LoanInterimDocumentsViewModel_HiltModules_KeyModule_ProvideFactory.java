/*
 * Supplies KeyModule's key-set flag as a Factory of Boolean. get and provide both return
 * KeyModule.provide(), which is true.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanInterimDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every create call returns the one shared instance from InstanceHolder, since the factory holds
   * no state.
   */
  public static LoanInterimDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoanInterimDocumentsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialised, that is on first use of
   * getInstance. Java class initialisation makes that setup happen once.
   */
  public static final class InstanceHolder {
    public static final LoanInterimDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanInterimDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanInterimDocumentsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
