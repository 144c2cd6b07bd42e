/*
 * Supplies SubscriptionPlanMapper objects to Dagger without dependencies; the stateless factory is
 * a single shared instance, and get returns a newly constructed mapper each call.
 */
package com.dorvano.subscription.data.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPlanMapper_Factory implements Factory<SubscriptionPlanMapper> {
  @Override
  public SubscriptionPlanMapper get() {
    return newInstance();
  }

  public static SubscriptionPlanMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionPlanMapper newInstance() {
    return new SubscriptionPlanMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on first use of InstanceHolder, so repeated create calls never allocate
     * another factory.
     */
    public static final SubscriptionPlanMapper_Factory INSTANCE = new SubscriptionPlanMapper_Factory();

    public static SubscriptionPlanMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
