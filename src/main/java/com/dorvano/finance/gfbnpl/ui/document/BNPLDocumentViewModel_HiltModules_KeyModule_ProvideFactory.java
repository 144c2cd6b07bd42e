/*
 * Supplies the boolean key-set entry for BNPLDocumentViewModel by delegating to KeyModule.provide,
 * which returns true. The factory has no state, so create hands out one shared instance held in
 * InstanceHolder. The JVM initializes that instance the first time the nested class is used.
 */
package com.dorvano.finance.gfbnpl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BNPLDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BNPLDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BNPLDocumentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BNPLDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLDocumentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLDocumentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
