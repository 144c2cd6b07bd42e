/*
 * Adapts KeyModule.provide into a stateless Factory<Boolean>. create always returns the shared
 * InstanceHolder instance. Both get and provide return true, and the qualifier metadata marks the
 * value for the view model key set.
 */
package com.dorvano.finance.gfkmh.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KmhDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KmhDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return KmhDocumentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created lazily, when InstanceHolder is first initialized on the first create
   * call, and is then shared by all callers.
   */
  public static final class InstanceHolder {
    public static final KmhDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KmhDocumentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static KmhDocumentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
