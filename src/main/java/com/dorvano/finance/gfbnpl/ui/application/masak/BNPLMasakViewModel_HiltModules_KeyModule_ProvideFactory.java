/*
 * Supplies the key-set boolean for BNPLMasakViewModel as a stateless Factory. Both get() and the
 * static provide() delegate to KeyModule.provide(). create() returns the single instance held in
 * InstanceHolder, never a new one.
 */
package com.dorvano.finance.gfbnpl.ui.application.masak;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BNPLMasakViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BNPLMasakViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BNPLMasakViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, through create(). The JVM makes
   * that one instance visible to every thread without locking.
   */
  public static final class InstanceHolder {
    public static final BNPLMasakViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLMasakViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLMasakViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
