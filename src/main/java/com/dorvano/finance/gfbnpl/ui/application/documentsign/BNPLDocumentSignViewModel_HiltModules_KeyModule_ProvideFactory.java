/*
 * Exposes KeyModule's boolean as a stateless Factory<Boolean>. get and provide both return
 * KeyModule.provide, which is always true. create hands back a single shared instance held in
 * InstanceHolder.
 */
package com.dorvano.finance.gfbnpl.ui.application.documentsign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BNPLDocumentSignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BNPLDocumentSignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, since the factory carries no state.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BNPLDocumentSignViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded.
     */
    public static final BNPLDocumentSignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLDocumentSignViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLDocumentSignViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
