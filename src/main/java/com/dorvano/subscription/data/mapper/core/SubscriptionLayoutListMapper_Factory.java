/*
 * Creates SubscriptionLayoutListMapper objects with no dependencies; each get or newInstance call
 * builds a new mapper. create returns one shared factory, since the factory carries no state.
 */
package com.dorvano.subscription.data.mapper.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionLayoutListMapper_Factory implements Factory<SubscriptionLayoutListMapper> {
  @Override
  public SubscriptionLayoutListMapper get() {
    return newInstance();
  }

  public static SubscriptionLayoutListMapper_Factory create() {
    // Returns the same reference on every call, so callers can compare factories by identity.
    return InstanceHolder.getInstance();
  }

  public static SubscriptionLayoutListMapper newInstance() {
    return new SubscriptionLayoutListMapper();
  }

  public static final class InstanceHolder {
    public static final SubscriptionLayoutListMapper_Factory INSTANCE = new SubscriptionLayoutListMapper_Factory();

    public static SubscriptionLayoutListMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
