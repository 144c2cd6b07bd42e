/*
 * Supplies SubscriptionInvoiceMapper objects to Dagger through a Factory that needs no
 * dependencies. One shared factory lives in a nested holder, but get() still builds a fresh mapper
 * on every call, so the factory itself caches no mapper.
 */
package com.dorvano.subscription.data.mapper.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionInvoiceMapper_Factory implements Factory<SubscriptionInvoiceMapper> {
  @Override
  public SubscriptionInvoiceMapper get() {
    return newInstance();
  }

  /**
   * Returns the shared holder instance instead of allocating a new one, which works because the
   * factory keeps no state.
   */
  public static SubscriptionInvoiceMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionInvoiceMapper newInstance() {
    return new SubscriptionInvoiceMapper();
  }

  /**
   * The JVM initializes this holder's static field the first time the class is accessed, giving
   * exactly one factory without explicit locking.
   */
  public static final class InstanceHolder {
    public static final SubscriptionInvoiceMapper_Factory INSTANCE = new SubscriptionInvoiceMapper_Factory();

    public static SubscriptionInvoiceMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
