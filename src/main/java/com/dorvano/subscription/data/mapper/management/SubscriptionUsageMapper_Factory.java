/*
 * Provides SubscriptionUsageMapper objects to Dagger; this stateless factory is shared through
 * InstanceHolder, and each get forwards to newInstance for a newly built mapper.
 */
package com.dorvano.subscription.data.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionUsageMapper_Factory implements Factory<SubscriptionUsageMapper> {
  @Override
  public SubscriptionUsageMapper get() {
    return newInstance();
  }

  public static SubscriptionUsageMapper_Factory create() {
    // Always the same object, because getInstance returns the single static field.
    return InstanceHolder.getInstance();
  }

  public static SubscriptionUsageMapper newInstance() {
    // No caching here: a new mapper per call.
    return new SubscriptionUsageMapper();
  }

  public static final class InstanceHolder {
    public static final SubscriptionUsageMapper_Factory INSTANCE = new SubscriptionUsageMapper_Factory();

    public static SubscriptionUsageMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
