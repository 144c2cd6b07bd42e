/*
 * Supplies KeyModule's constant as a qualified Dagger Factory of Boolean for the HiltViewModelMap
 * key set, using one shared stateless instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.communicaton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance from InstanceHolder instead of allocating a new one; the factory
    // has no fields, so sharing it changes nothing.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CommunicationPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so the instance is created only on the first call
     * to create.
     */
    public static final CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
