/*
 * Exposes MoovVideoRecordViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean
 * for the key-set map. It holds no state, so create hands back the single holder instance, and
 * get() boxes whatever provide returns.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovVideoRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovVideoRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // This static form lets callers use the module's value directly, without going through a
    // factory object.
    return MoovVideoRecordViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MoovVideoRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovVideoRecordViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovVideoRecordViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
