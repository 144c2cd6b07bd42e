/*
 * Dagger factory for the KeyModule flag; it returns the same true value on every call.
 */
package com.dorvano.core.feature.updateclient.phoneverify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VerifyUpdatedPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the boolean from provide, so callers get Boolean.TRUE.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyUpdatedPhoneViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return VerifyUpdatedPhoneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so the single factory instance is created on the first use of create and shared
   * after that, which works because the factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final VerifyUpdatedPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyUpdatedPhoneViewModel_HiltModules_KeyModule_ProvideFactory();

    public static VerifyUpdatedPhoneViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
