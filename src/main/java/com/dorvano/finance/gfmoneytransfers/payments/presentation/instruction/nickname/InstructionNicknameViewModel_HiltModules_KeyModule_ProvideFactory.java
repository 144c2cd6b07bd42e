/*
 * Supplies KeyModule's marker as a Boolean for the Hilt view model key set. create always returns
 * the one instance held by InstanceHolder, and get and provide both call KeyModule.provide, so the
 * value is always true.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.nickname;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class InstructionNicknameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstructionNicknameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstructionNicknameViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return InstructionNicknameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is built when this holder class is first loaded, on the first create call,
   * and the same object is returned afterwards.
   */
  public static final class InstanceHolder {
    public static final InstructionNicknameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstructionNicknameViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InstructionNicknameViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
