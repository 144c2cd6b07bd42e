/*
 * Exposes the KeyModule key-set entry to Dagger as a Factory of Boolean. Both get and provide
 * delegate to KeyModule.provide, which always returns true. Because the factory holds no state,
 * create returns one shared instance kept in InstanceHolder instead of allocating a new one.
 */
package com.dorvano.finance.gfdob.presentation.document.read;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DOBDocumentReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DOBDocumentReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DOBDocumentReaderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is created when this holder class is first initialized, which happens on
   * the first create call.
   */
  public static final class InstanceHolder {
    public static final DOBDocumentReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DOBDocumentReaderViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DOBDocumentReaderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
