/*
 * Supplies the key-set entry for TicketWebViewModel. get and the static provide both delegate to
 * KeyModule.provide, so the result is always true. The factory holds no state, so create returns
 * the single instance kept in InstanceHolder.
 */
package com.dorvano.food.feature.ticket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TicketWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TicketWebViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initialises this nested class on first access, so INSTANCE is created lazily and exactly
   * once without locking.
   */
  public static final class InstanceHolder {
    public static final TicketWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketWebViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketWebViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
