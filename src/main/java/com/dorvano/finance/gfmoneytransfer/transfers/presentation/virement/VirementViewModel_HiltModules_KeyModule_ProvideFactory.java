/*
 * Stateless factory for VirementViewModel's key-set entry: get and provide both defer to
 * KeyModule.provide, which returns true, and create always hands back the one INSTANCE in
 * InstanceHolder.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VirementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VirementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return VirementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on first use, so INSTANCE is created only when create or
   * getInstance first runs.
   */
  public static final class InstanceHolder {
    public static final VirementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VirementViewModel_HiltModules_KeyModule_ProvideFactory();

    public static VirementViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
