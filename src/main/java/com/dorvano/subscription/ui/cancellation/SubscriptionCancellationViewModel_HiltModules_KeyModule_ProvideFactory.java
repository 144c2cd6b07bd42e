/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so the dependency graph can request the key-set
 * entry for SubscriptionCancellationViewModel. Both get and the static provide forward to that
 * module method, which returns true. The factory has no state, so create returns one shared
 * instance held by InstanceHolder.
 */
package com.dorvano.subscription.ui.cancellation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubscriptionCancellationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionCancellationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return SubscriptionCancellationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialised, so create() never makes a second
     * instance.
     */
    public static final SubscriptionCancellationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionCancellationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SubscriptionCancellationViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
