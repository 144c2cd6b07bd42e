/*
 * Hands out SubscriptionOrderInvoiceMapper objects through a Dagger Factory that has no
 * dependencies. A single factory instance is reused through a nested holder, but every get() call
 * goes through newInstance() and returns a new mapper.
 */
package com.dorvano.subscription.data.mapper.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionOrderInvoiceMapper_Factory implements Factory<SubscriptionOrderInvoiceMapper> {
  @Override
  public SubscriptionOrderInvoiceMapper get() {
    return newInstance();
  }

  /**
   * Never allocates; every call yields the same factory held by InstanceHolder.
   */
  public static SubscriptionOrderInvoiceMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionOrderInvoiceMapper newInstance() {
    return new SubscriptionOrderInvoiceMapper();
  }

  /**
   * The JVM creates this instance lazily, on first use of this class, so the factory exists only
   * once code asks for it.
   */
  public static final class InstanceHolder {
    public static final SubscriptionOrderInvoiceMapper_Factory INSTANCE = new SubscriptionOrderInvoiceMapper_Factory();

    public static SubscriptionOrderInvoiceMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
