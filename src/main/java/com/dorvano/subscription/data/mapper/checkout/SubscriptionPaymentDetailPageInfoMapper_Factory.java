/*
 * Supplies SubscriptionPaymentDetailPageInfoMapper objects. The mapper needs no arguments, so the
 * factory is stateless and a single shared factory instance is reused for all create() calls.
 */
package com.dorvano.subscription.data.mapper.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPaymentDetailPageInfoMapper_Factory implements Factory<SubscriptionPaymentDetailPageInfoMapper> {
  @Override
  public SubscriptionPaymentDetailPageInfoMapper get() {
    // Builds a fresh mapper on every call; nothing is cached between calls.
    return newInstance();
  }

  public static SubscriptionPaymentDetailPageInfoMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionPaymentDetailPageInfoMapper newInstance() {
    return new SubscriptionPaymentDetailPageInfoMapper();
  }

  /**
   * Lazy holder: the shared factory is created on first use of create(), and class initialization
   * guarantees it is built only once.
   */
  public static final class InstanceHolder {
    public static final SubscriptionPaymentDetailPageInfoMapper_Factory INSTANCE = new SubscriptionPaymentDetailPageInfoMapper_Factory();

    public static SubscriptionPaymentDetailPageInfoMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
