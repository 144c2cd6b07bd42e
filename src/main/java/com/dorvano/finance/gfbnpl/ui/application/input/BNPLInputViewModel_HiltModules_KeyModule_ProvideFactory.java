/*
 * A stateless factory for the BNPLInputViewModel key-set marker. create() always returns the one
 * shared instance, and get() boxes the boolean that KeyModule.provide() returns.
 */
package com.dorvano.finance.gfbnpl.ui.application.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BNPLInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BNPLInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BNPLInputViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create() first touches it, because
   * Java initialises a class on first use.
   */
  public static final class InstanceHolder {
    public static final BNPLInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLInputViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLInputViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
