/*
 * Supplies the constant key-set value for DigitalStatementViewModel. get and the static provide
 * both forward to KeyModule.provide, which returns true. The factory holds no state, so one shared
 * instance serves every caller.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance instead of allocating a new factory on each call.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DigitalStatementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: INSTANCE is created when this class is first initialised, and JVM class
   * initialisation runs that creation exactly once.
   */
  public static final class InstanceHolder {
    public static final DigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
