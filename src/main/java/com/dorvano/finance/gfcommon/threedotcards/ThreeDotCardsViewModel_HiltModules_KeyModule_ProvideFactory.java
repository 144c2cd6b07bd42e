/*
 * Exposes ThreeDotCardsViewModel_HiltModules.KeyModule.provide() to Dagger as a Factory<Boolean>
 * whose get() always returns a boxed true.
 */
package com.dorvano.finance.gfcommon.threedotcards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ThreeDotCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared INSTANCE; the class has no fields, so one object serves every caller.
   */
  public static ThreeDotCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ThreeDotCardsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom: the JVM creates INSTANCE only when InstanceHolder is first initialized, and
   * class initialization makes that happen once.
   */
  public static final class InstanceHolder {
    public static final ThreeDotCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThreeDotCardsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ThreeDotCardsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
