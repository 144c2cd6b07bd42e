/*
 * Exposes the key-set marker for LoanSimulationViewModel as a Factory of Boolean. It forwards to
 * KeyModule.provide and shares a single instance across all create calls.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.loans;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoanSimulationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the true returned by provide into a Boolean.
    return provide();
  }

  public static LoanSimulationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LoanSimulationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM runs INSTANCE's initialiser on the first getInstance call. Every later create call
   * returns that same stateless object.
   */
  public static final class InstanceHolder {
    public static final LoanSimulationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanSimulationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LoanSimulationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
