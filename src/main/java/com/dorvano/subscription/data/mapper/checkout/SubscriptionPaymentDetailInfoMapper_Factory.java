/*
 * Supplies SubscriptionPaymentDetailInfoMapper objects with no dependencies. create always hands
 * back one shared stateless factory, while get() builds a new mapper each time through
 * newInstance.
 */
package com.dorvano.subscription.data.mapper.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPaymentDetailInfoMapper_Factory implements Factory<SubscriptionPaymentDetailInfoMapper> {
  @Override
  public SubscriptionPaymentDetailInfoMapper get() {
    // Each call constructs a separate mapper; this factory caches nothing.
    return newInstance();
  }

  public static SubscriptionPaymentDetailInfoMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionPaymentDetailInfoMapper newInstance() {
    return new SubscriptionPaymentDetailInfoMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built when the holder class initializes, which the JVM does once, so every create() call
     * sees this one object.
     */
    public static final SubscriptionPaymentDetailInfoMapper_Factory INSTANCE = new SubscriptionPaymentDetailInfoMapper_Factory();

    public static SubscriptionPaymentDetailInfoMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
