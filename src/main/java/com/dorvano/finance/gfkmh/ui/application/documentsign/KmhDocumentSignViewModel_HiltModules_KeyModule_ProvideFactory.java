/*
 * Exposes the KeyModule's constant as a Dagger factory. create hands out one shared instance held
 * by a nested holder class, get boxes the result of provide, and provide delegates straight to
 * KeyModule.provide.
 */
package com.dorvano.finance.gfkmh.ui.application.documentsign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KmhDocumentSignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KmhDocumentSignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return KmhDocumentSignViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once and thread-safely.
     */
    public static final KmhDocumentSignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KmhDocumentSignViewModel_HiltModules_KeyModule_ProvideFactory();

    public static KmhDocumentSignViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
