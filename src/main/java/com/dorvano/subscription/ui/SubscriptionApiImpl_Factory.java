/*
 * Creates SubscriptionApiImpl through its no-argument constructor; the factory itself holds no
 * state, so create() always returns the single shared factory, while every get() still builds a
 * new implementation.
 */
package com.dorvano.subscription.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionApiImpl_Factory implements Factory<SubscriptionApiImpl> {
  @Override
  public SubscriptionApiImpl get() {
    return newInstance();
  }

  public static SubscriptionApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionApiImpl newInstance() {
    return new SubscriptionApiImpl();
  }

  /**
   * The nested holder delays creating the shared factory until INSTANCE is first read, relying on
   * the JVM's lazy class initialization.
   */
  public static final class InstanceHolder {
    public static final SubscriptionApiImpl_Factory INSTANCE = new SubscriptionApiImpl_Factory();
  }
}
