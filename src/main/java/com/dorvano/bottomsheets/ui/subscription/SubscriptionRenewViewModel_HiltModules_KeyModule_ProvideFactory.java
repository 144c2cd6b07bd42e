/*
 * Factory<Boolean> for the KeyModule binding. get and the static provide both pass through to
 * KeyModule.provide, so every call yields true. create returns one shared instance instead of
 * building a new factory each time.
 */
package com.dorvano.bottomsheets.ui.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubscriptionRenewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionRenewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SubscriptionRenewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialized by the JVM on first access, so INSTANCE is created
   * once, on the first getInstance call, without explicit locking.
   */
  public static final class InstanceHolder {
    public static final SubscriptionRenewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionRenewViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SubscriptionRenewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
