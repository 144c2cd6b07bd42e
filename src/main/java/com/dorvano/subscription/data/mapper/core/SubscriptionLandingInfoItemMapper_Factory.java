/*
 * Supplies SubscriptionLandingInfoItemMapper objects, which are built with no arguments; get
 * defers to newInstance, so each call yields a distinct mapper. create returns a single stateless
 * factory held in InstanceHolder.
 */
package com.dorvano.subscription.data.mapper.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionLandingInfoItemMapper_Factory implements Factory<SubscriptionLandingInfoItemMapper> {
  @Override
  public SubscriptionLandingInfoItemMapper get() {
    return newInstance();
  }

  public static SubscriptionLandingInfoItemMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionLandingInfoItemMapper newInstance() {
    return new SubscriptionLandingInfoItemMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first touched, which happens only through getInstance, so
     * the factory is not created until create is called.
     */
    public static final SubscriptionLandingInfoItemMapper_Factory INSTANCE = new SubscriptionLandingInfoItemMapper_Factory();

    public static SubscriptionLandingInfoItemMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
