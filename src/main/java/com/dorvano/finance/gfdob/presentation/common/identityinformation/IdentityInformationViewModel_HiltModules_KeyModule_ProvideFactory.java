/*
 * Supplies the Boolean key-set entry for IdentityInformationViewModel by delegating to
 * KeyModule.provide, which always returns true. The factory holds no state, so create returns one
 * shared instance kept in InstanceHolder.
 */
package com.dorvano.finance.gfdob.presentation.common.identityinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IdentityInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IdentityInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return IdentityInformationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Java initializes InstanceHolder on its first use, so the single instance is created on the
     * first create call and reused after that.
     */
    public static final IdentityInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentityInformationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static IdentityInformationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
