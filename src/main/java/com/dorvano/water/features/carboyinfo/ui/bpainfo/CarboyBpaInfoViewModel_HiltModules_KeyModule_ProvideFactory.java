/*
 * Supplies the boolean entry that KeyModule contributes for CarboyBpaInfoViewModel under the
 * HiltViewModelMap.KeySet qualifier named in QualifierMetadata. The factory holds no state, so one
 * shared instance lives in InstanceHolder and create returns it. get boxes the primitive result of
 * provide into a Boolean, which is always true because KeyModule.provide returns a literal true.
 */
package com.dorvano.water.features.carboyinfo.ui.bpainfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarboyBpaInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarboyBpaInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CarboyBpaInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CarboyBpaInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarboyBpaInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CarboyBpaInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
