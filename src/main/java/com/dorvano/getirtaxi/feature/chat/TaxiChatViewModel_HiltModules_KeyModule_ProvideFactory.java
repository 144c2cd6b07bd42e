/*
 * Supplies the Boolean key-set entry for TaxiChatViewModel by delegating to KeyModule.provide,
 * which always returns true. create() hands out one shared instance held in InstanceHolder, whose
 * static field is initialized when the holder class is first used.
 */
package com.dorvano.getirtaxi.feature.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaxiChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive result of provide() into a Boolean on each call.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaxiChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TaxiChatViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TaxiChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxiChatViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TaxiChatViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
