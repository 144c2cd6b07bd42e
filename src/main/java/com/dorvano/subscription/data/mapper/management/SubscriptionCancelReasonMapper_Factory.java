/*
 * Provides SubscriptionCancelReasonMapper instances to Dagger; since the mapper needs no
 * arguments, one stateless factory serves every request and creates a new mapper on each get.
 */
package com.dorvano.subscription.data.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCancelReasonMapper_Factory implements Factory<SubscriptionCancelReasonMapper> {
  @Override
  public SubscriptionCancelReasonMapper get() {
    return newInstance();
  }

  public static SubscriptionCancelReasonMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionCancelReasonMapper newInstance() {
    // Also callable directly, skipping the factory object, when a mapper is needed without going
    // through Dagger.
    return new SubscriptionCancelReasonMapper();
  }

  public static final class InstanceHolder {
    public static final SubscriptionCancelReasonMapper_Factory INSTANCE = new SubscriptionCancelReasonMapper_Factory();

    public static SubscriptionCancelReasonMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
