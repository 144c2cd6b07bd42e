/*
 * Factory form of KeyModule.provide. get and the static provide both delegate to it and always
 * return true. create hands back the single shared instance kept in InstanceHolder.
 */
package com.dorvano.moov.invoice.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class UpsertInvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpsertInvoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UpsertInvoiceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because the JVM initializes a nested class only on first use, the shared instance is created
   * on the first call to create.
   */
  public static final class InstanceHolder {
    public static final UpsertInvoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpsertInvoiceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UpsertInvoiceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
