/*
 * Supplies the key-set marker for MoovCompleteRegistrationViewModel. get and provide both forward
 * to KeyModule.provide, which returns true, and create shares one stateless instance.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovCompleteRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovCompleteRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder's static field is initialised when InstanceHolder is first loaded, so the single
    // instance is built on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoovCompleteRegistrationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MoovCompleteRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovCompleteRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
