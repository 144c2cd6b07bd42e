/*
 * Exposes KeyModule.provide as a stateless Factory of Boolean tagged with the
 * HiltViewModelMap.KeySet qualifier. create always returns the one INSTANCE held in
 * InstanceHolder. The JVM builds that instance when InstanceHolder is first loaded. get delegates
 * to the static provide, which returns true.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.init;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxInitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaxInitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return TaxInitViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TaxInitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxInitViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TaxInitViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
