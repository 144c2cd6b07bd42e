/*
 * Supplies the boolean for the view model's key set entry. get and provide both return the value
 * from the module's provide method, which is true. create returns a single shared instance kept in
 * InstanceHolder.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InstructionPaymentToolViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static InstructionPaymentToolViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return InstructionPaymentToolViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the lazily initialized singleton factory.
  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which happens on the first call to create.
     */
    public static final InstructionPaymentToolViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstructionPaymentToolViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InstructionPaymentToolViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
