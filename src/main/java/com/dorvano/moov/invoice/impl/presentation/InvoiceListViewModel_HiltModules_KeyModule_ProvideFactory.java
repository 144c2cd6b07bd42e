/*
 * Factory form of KeyModule.provide. Both get and the static provide delegate to it, so every call
 * yields true. create always returns the one shared instance held in InstanceHolder.
 */
package com.dorvano.moov.invoice.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class InvoiceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvoiceListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return InvoiceListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialized only when first used, so the single instance is created
   * on the first create call.
   */
  public static final class InstanceHolder {
    public static final InvoiceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InvoiceListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
