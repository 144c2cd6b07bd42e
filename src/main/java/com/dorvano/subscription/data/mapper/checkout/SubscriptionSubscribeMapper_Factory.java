/*
 * Supplies SubscriptionSubscribeMapper objects with no dependencies. create returns one shared
 * stateless factory, and get() delegates to newInstance to build each mapper.
 */
package com.dorvano.subscription.data.mapper.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionSubscribeMapper_Factory implements Factory<SubscriptionSubscribeMapper> {
  @Override
  public SubscriptionSubscribeMapper get() {
    // A new mapper results from every call, since the factory stores no instance.
    return newInstance();
  }

  public static SubscriptionSubscribeMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionSubscribeMapper newInstance() {
    return new SubscriptionSubscribeMapper();
  }

  /**
   * Defers building the shared factory until create() is first called, and the JVM runs that
   * initialization once.
   */
  public static final class InstanceHolder {
    public static final SubscriptionSubscribeMapper_Factory INSTANCE = new SubscriptionSubscribeMapper_Factory();

    public static SubscriptionSubscribeMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
