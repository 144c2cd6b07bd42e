/*
 * Produces SubscriptionGetPaymentDetailToChangeMapper objects for Dagger; the mapper takes no
 * constructor arguments, so get simply forwards to newInstance and the stateless factory is shared
 * through InstanceHolder.
 */
package com.dorvano.subscription.data.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionGetPaymentDetailToChangeMapper_Factory implements Factory<SubscriptionGetPaymentDetailToChangeMapper> {
  @Override
  public SubscriptionGetPaymentDetailToChangeMapper get() {
    return newInstance();
  }

  public static SubscriptionGetPaymentDetailToChangeMapper_Factory create() {
    // No per-call allocation: every caller receives the same factory object, which works because
    // the factory holds no state.
    return InstanceHolder.getInstance();
  }

  public static SubscriptionGetPaymentDetailToChangeMapper newInstance() {
    // Returns a new mapper on each call.
    return new SubscriptionGetPaymentDetailToChangeMapper();
  }

  public static final class InstanceHolder {
    public static final SubscriptionGetPaymentDetailToChangeMapper_Factory INSTANCE = new SubscriptionGetPaymentDetailToChangeMapper_Factory();

    public static SubscriptionGetPaymentDetailToChangeMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
