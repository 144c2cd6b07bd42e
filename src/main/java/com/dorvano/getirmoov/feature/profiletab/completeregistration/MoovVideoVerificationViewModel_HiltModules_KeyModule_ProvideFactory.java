/*
 * Turns the verification view model key module's provide method into a Dagger Factory of Boolean
 * used for the key-set entry. The factory has no state, so create always returns the one instance
 * built in the static holder, and get() boxes the delegated result.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovVideoVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovVideoVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MoovVideoVerificationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on first access, so the shared factory instance is only
     * created when create or getInstance is first called.
     */
    public static final MoovVideoVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovVideoVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovVideoVerificationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
