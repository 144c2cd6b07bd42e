/*
 * Supplies KeyModule's boolean map entry to Dagger as a Factory<Boolean>. create returns the one
 * instance held by InstanceHolder, and both get and provide delegate to KeyModule.provide, so
 * every call yields true.
 */
package com.dorvano.finance.presentation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FinanceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FinanceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FinanceBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when the JVM first initializes this nested class, which happens on the
   * first create call.
   */
  public static final class InstanceHolder {
    public static final FinanceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinanceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FinanceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
