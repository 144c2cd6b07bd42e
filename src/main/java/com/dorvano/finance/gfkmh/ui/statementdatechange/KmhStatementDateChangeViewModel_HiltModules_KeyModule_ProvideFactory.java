/*
 * Supplies the key-set entry for KmhStatementDateChangeViewModel through a stateless
 * single-instance factory. create returns the one instance held by InstanceHolder, and get and
 * provide both forward to KeyModule.provide, which always returns true. The value only marks
 * presence in the set. The instance is built when InstanceHolder is first loaded, which the JVM
 * defers until create first reaches it.
 */
package com.dorvano.finance.gfkmh.ui.statementdatechange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KmhStatementDateChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KmhStatementDateChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return KmhStatementDateChangeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final KmhStatementDateChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KmhStatementDateChangeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static KmhStatementDateChangeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
