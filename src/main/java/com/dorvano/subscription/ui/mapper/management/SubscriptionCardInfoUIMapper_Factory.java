/*
 * Hands out SubscriptionCardInfoUIMapper objects, with no dependencies to resolve; create always
 * returns the same factory, while get and newInstance construct a fresh mapper on every call.
 */
package com.dorvano.subscription.ui.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCardInfoUIMapper_Factory implements Factory<SubscriptionCardInfoUIMapper> {
  @Override
  public SubscriptionCardInfoUIMapper get() {
    return newInstance();
  }

  public static SubscriptionCardInfoUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionCardInfoUIMapper newInstance() {
    return new SubscriptionCardInfoUIMapper();
  }

  /**
   * Class loading defers building the factory until getInstance is first reached and guarantees a
   * single INSTANCE.
   */
  public static final class InstanceHolder {
    public static final SubscriptionCardInfoUIMapper_Factory INSTANCE = new SubscriptionCardInfoUIMapper_Factory();

    public static SubscriptionCardInfoUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
