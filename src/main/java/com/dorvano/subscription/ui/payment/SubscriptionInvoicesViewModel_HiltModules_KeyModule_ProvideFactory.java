/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. The factory holds no state, so
 * create() returns one shared instance from InstanceHolder, and get() boxes the true that
 * provide() returns.
 */
package com.dorvano.subscription.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SubscriptionInvoicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionInvoicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SubscriptionInvoicesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field when InstanceHolder is first loaded, so the single instance
     * is created lazily without explicit locking.
     */
    public static final SubscriptionInvoicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionInvoicesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SubscriptionInvoicesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
