/*
 * Supplies the key set entry for UpdateClientInfoViewModel to the Dagger graph. Every get forwards
 * to KeyModule.provide and returns true. create hands out one shared instance from a holder class.
 */
package com.dorvano.core.feature.updateclient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpdateClientInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateClientInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one instance serves every caller.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UpdateClientInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class delays creating the instance until create first runs, and class
     * initialization makes that creation thread-safe.
     */
    public static final UpdateClientInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateClientInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UpdateClientInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
