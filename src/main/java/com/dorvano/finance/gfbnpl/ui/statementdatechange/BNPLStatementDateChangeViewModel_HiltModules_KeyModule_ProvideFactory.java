/*
 * Supplies KeyModule's fixed true key-set entry to Dagger. It holds no state, so one shared
 * instance serves every create call. Both get and provide forward to KeyModule.provide.
 */
package com.dorvano.finance.gfbnpl.ui.statementdatechange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BNPLStatementDateChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BNPLStatementDateChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return BNPLStatementDateChangeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it, and JVM class
   * initialization builds it exactly once.
   */
  public static final class InstanceHolder {
    public static final BNPLStatementDateChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLStatementDateChangeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLStatementDateChangeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
