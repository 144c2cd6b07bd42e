/*
 * The factory form of KeyModule.provide for the key set entry. get() boxes the constant true
 * returned by provide(). create() hands out one shared instance kept in InstanceHolder, which
 * works because the factory holds no state.
 */
package com.dorvano.finance.gflogin.ui.security.verify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MobileVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MobileVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MobileVerifyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once, so every create()
     * call returns this same object without locking.
     */
    public static final MobileVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileVerifyViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MobileVerifyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
