/*
 * Wraps KeyModule.provide as a stateless Boolean Factory carrying the HiltViewModelMap.KeySet
 * qualifier. create always hands back the single InstanceHolder.INSTANCE, which the JVM builds
 * when InstanceHolder is first loaded. get forwards to the static provide and so always yields
 * true.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxProcessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaxProcessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return TaxProcessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TaxProcessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxProcessViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TaxProcessViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
