/*
 * Produces SubscriptionGetPaymentDetailToChangeUIMapper with its no-argument constructor, so no
 * providers are stored; the shared factory from create and the static newInstance both end in the
 * same constructor call, once per request.
 */
package com.dorvano.subscription.ui.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionGetPaymentDetailToChangeUIMapper_Factory implements Factory<SubscriptionGetPaymentDetailToChangeUIMapper> {
  @Override
  public SubscriptionGetPaymentDetailToChangeUIMapper get() {
    return newInstance();
  }

  public static SubscriptionGetPaymentDetailToChangeUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionGetPaymentDetailToChangeUIMapper newInstance() {
    return new SubscriptionGetPaymentDetailToChangeUIMapper();
  }

  /**
   * Holds the only factory object, built lazily on first access to this class; since the factory
   * has no fields, sharing it between callers carries no state.
   */
  public static final class InstanceHolder {
    public static final SubscriptionGetPaymentDetailToChangeUIMapper_Factory INSTANCE = new SubscriptionGetPaymentDetailToChangeUIMapper_Factory();

    public static SubscriptionGetPaymentDetailToChangeUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
