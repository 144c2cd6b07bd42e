/*
 * Supplies SubscriptionUsageBenefitMapper objects to Dagger; with no constructor arguments the
 * factory has nothing to store, so create returns one shared instance and get constructs a
 * separate mapper on every call.
 */
package com.dorvano.subscription.data.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionUsageBenefitMapper_Factory implements Factory<SubscriptionUsageBenefitMapper> {
  @Override
  public SubscriptionUsageBenefitMapper get() {
    return newInstance();
  }

  public static SubscriptionUsageBenefitMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionUsageBenefitMapper newInstance() {
    return new SubscriptionUsageBenefitMapper();
  }

  public static final class InstanceHolder {
    /**
     * Set once on first access to InstanceHolder and reused by every later create or getInstance
     * call.
     */
    public static final SubscriptionUsageBenefitMapper_Factory INSTANCE = new SubscriptionUsageBenefitMapper_Factory();

    public static SubscriptionUsageBenefitMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
