/*
 * Provides SubscriptionPositiveButtonUIMapper through a single shared factory object; because the
 * mapper needs no constructor arguments, get simply forwards to newInstance and returns a newly
 * built mapper per call.
 */
package com.dorvano.subscription.ui.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPositiveButtonUIMapper_Factory implements Factory<SubscriptionPositiveButtonUIMapper> {
  @Override
  public SubscriptionPositiveButtonUIMapper get() {
    return newInstance();
  }

  public static SubscriptionPositiveButtonUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionPositiveButtonUIMapper newInstance() {
    return new SubscriptionPositiveButtonUIMapper();
  }

  /**
   * The JVM initializes this holder at most once, on first use, so every create call sees the same
   * INSTANCE.
   */
  public static final class InstanceHolder {
    public static final SubscriptionPositiveButtonUIMapper_Factory INSTANCE = new SubscriptionPositiveButtonUIMapper_Factory();

    public static SubscriptionPositiveButtonUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
