/*
 * Wraps KmhInputViewModel_HiltModules.KeyModule.provide as a stateless Factory<Boolean>. create
 * always returns the same singleton, and both get and provide yield the module's constant.
 */
package com.dorvano.finance.gfkmh.ui.application.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KmhInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the true result yields Boolean.TRUE, so no new object is made per call.
    return provide();
  }

  public static KmhInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return KmhInputViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers creating this until create first touches InstanceHolder.
     */
    public static final KmhInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KmhInputViewModel_HiltModules_KeyModule_ProvideFactory();

    public static KmhInputViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
