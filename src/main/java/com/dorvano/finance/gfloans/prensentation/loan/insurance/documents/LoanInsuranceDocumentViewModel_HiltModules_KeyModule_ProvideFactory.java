/*
 * Dagger factory for the key-module binding: it delegates to KeyModule.provide, so every get
 * returns a boxed true, and all callers of create share one instance.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.documents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanInsuranceDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoanInsuranceDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoanInsuranceDocumentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays building this instance until create is first called, and the JVM
     * initialises it once.
     */
    public static final LoanInsuranceDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanInsuranceDocumentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanInsuranceDocumentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
