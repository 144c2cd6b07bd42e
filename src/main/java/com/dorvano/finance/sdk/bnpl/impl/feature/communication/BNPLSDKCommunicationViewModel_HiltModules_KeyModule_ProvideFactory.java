/*
 * Supplies the constant true entry that KeyModule contributes to the view model key set. create
 * always returns the one shared instance held by InstanceHolder, and get boxes the boolean that
 * provide returns.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.communication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BNPLSDKCommunicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BNPLSDKCommunicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return BNPLSDKCommunicationViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class delays creating the shared instance until it is first needed, on the
  // first call to create.
  public static final class InstanceHolder {
    public static final BNPLSDKCommunicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLSDKCommunicationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLSDKCommunicationViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
