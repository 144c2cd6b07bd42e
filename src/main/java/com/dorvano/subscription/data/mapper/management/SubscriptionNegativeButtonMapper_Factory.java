/*
 * Gives Dagger SubscriptionNegativeButtonMapper objects; the mapper has a no-argument constructor,
 * so this factory needs no providers and one shared instance of it, from InstanceHolder, covers
 * all requests.
 */
package com.dorvano.subscription.data.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionNegativeButtonMapper_Factory implements Factory<SubscriptionNegativeButtonMapper> {
  @Override
  public SubscriptionNegativeButtonMapper get() {
    // Not cached: a separate mapper object comes back on each call of get.
    return newInstance();
  }

  public static SubscriptionNegativeButtonMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionNegativeButtonMapper newInstance() {
    return new SubscriptionNegativeButtonMapper();
  }

  public static final class InstanceHolder {
    public static final SubscriptionNegativeButtonMapper_Factory INSTANCE = new SubscriptionNegativeButtonMapper_Factory();

    public static SubscriptionNegativeButtonMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
