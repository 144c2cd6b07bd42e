/*
 * Supplies SubscriptionPaymentDetailPageInfoUIMapper, one of the four collaborators of the
 * checkout mapper, which has no dependencies of its own. get() builds a new mapper on each call
 * through newInstance.
 */
package com.dorvano.subscription.ui.mapper.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPaymentDetailPageInfoUIMapper_Factory implements Factory<SubscriptionPaymentDetailPageInfoUIMapper> {
  @Override
  public SubscriptionPaymentDetailPageInfoUIMapper get() {
    return newInstance();
  }

  public static SubscriptionPaymentDetailPageInfoUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionPaymentDetailPageInfoUIMapper newInstance() {
    return new SubscriptionPaymentDetailPageInfoUIMapper();
  }

  /**
   * Lazily holds the one factory instance. It is created on first access to this class and reused
   * by every later create() call.
   */
  public static final class InstanceHolder {
    public static final SubscriptionPaymentDetailPageInfoUIMapper_Factory INSTANCE = new SubscriptionPaymentDetailPageInfoUIMapper_Factory();

    public static SubscriptionPaymentDetailPageInfoUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
