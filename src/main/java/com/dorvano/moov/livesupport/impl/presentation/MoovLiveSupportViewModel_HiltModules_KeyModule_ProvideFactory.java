/*
 * Dagger factory for KeyModule's boolean entry: get boxes the result of provide, which only
 * forwards to the module method.
 */
package com.dorvano.moov.livesupport.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovLiveSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovLiveSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoovLiveSupportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single stateless instance, which the JVM builds only when create first touches this
   * class.
   */
  public static final class InstanceHolder {
    public static final MoovLiveSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovLiveSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
