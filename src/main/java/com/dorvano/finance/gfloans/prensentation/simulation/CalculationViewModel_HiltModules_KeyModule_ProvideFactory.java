/*
 * Factory for CalculationViewModel's key-set entry that forwards to KeyModule.provide; because it
 * carries no state, one shared instance is handed to every caller.
 */
package com.dorvano.finance.gfloans.prensentation.simulation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CalculationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalculationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the one instance kept in InstanceHolder instead of creating another factory.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CalculationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Allocated when InstanceHolder is first initialised, which happens on the first access
     * through create or getInstance.
     */
    public static final CalculationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalculationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CalculationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
