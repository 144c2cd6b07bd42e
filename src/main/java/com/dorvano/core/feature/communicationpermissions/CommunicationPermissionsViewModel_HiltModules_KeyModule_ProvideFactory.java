/*
 * Supplies KeyModule's boolean to Dagger through a Factory; each get delegates to
 * KeyModule.provide, so the result is always true.
 */
package com.dorvano.core.feature.communicationpermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommunicationPermissionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunicationPermissionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunicationPermissionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single shared factory until create first touches it; the
   * factory has no state, so one instance serves all callers.
   */
  public static final class InstanceHolder {
    public static final CommunicationPermissionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationPermissionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
