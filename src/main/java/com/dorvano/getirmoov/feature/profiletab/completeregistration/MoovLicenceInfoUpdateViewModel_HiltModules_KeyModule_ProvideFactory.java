/*
 * Supplies the key-set marker for MoovLicenceInfoUpdateViewModel. get and the static provide both
 * return KeyModule.provide's constant true, and create shares one instance.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovLicenceInfoUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovLicenceInfoUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The singleton is created lazily, when InstanceHolder is first loaded by this call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoovLicenceInfoUpdateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MoovLicenceInfoUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovLicenceInfoUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
