/*
 * Creates SubscriptionCancelSubscribeMapper objects on demand for Dagger; with no constructor
 * arguments, the factory carries no fields, so a single instance from InstanceHolder is handed out
 * by create.
 */
package com.dorvano.subscription.data.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCancelSubscribeMapper_Factory implements Factory<SubscriptionCancelSubscribeMapper> {
  @Override
  public SubscriptionCancelSubscribeMapper get() {
    // Delegates to newInstance, so each request yields a distinct mapper object rather than a
    // cached one.
    return newInstance();
  }

  public static SubscriptionCancelSubscribeMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionCancelSubscribeMapper newInstance() {
    return new SubscriptionCancelSubscribeMapper();
  }

  public static final class InstanceHolder {
    public static final SubscriptionCancelSubscribeMapper_Factory INSTANCE = new SubscriptionCancelSubscribeMapper_Factory();

    public static SubscriptionCancelSubscribeMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
