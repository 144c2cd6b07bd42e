/*
 * Supplies SubscriptionPaymentDetailInfoUIMapper, which has no dependencies. get() delegates to
 * newInstance, so every call yields a new mapper rather than a cached one.
 */
package com.dorvano.subscription.ui.mapper.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPaymentDetailInfoUIMapper_Factory implements Factory<SubscriptionPaymentDetailInfoUIMapper> {
  @Override
  public SubscriptionPaymentDetailInfoUIMapper get() {
    return newInstance();
  }

  /**
   * Returns the single shared factory from InstanceHolder instead of allocating one, since a
   * field-less factory has nothing to bind per caller.
   */
  public static SubscriptionPaymentDetailInfoUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionPaymentDetailInfoUIMapper newInstance() {
    return new SubscriptionPaymentDetailInfoUIMapper();
  }

  public static final class InstanceHolder {
    public static final SubscriptionPaymentDetailInfoUIMapper_Factory INSTANCE = new SubscriptionPaymentDetailInfoUIMapper_Factory();

    public static SubscriptionPaymentDetailInfoUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
