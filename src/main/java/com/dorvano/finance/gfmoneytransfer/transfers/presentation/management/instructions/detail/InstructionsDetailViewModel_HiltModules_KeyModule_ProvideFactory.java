/*
 * Supplies the boxed true value that KeyModule contributes to the view model key set. The factory
 * has no state, so create returns one shared instance held in InstanceHolder.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InstructionsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provide.
    return provide();
  }

  public static InstructionsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return InstructionsDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class, and with it this instance, is initialized on the first instance
     * call.
     */
    public static final InstructionsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstructionsDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InstructionsDetailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
