/*
 * Supplies SubscriptionBillingAddressMapper objects through Dagger's Factory interface; the
 * mapper's constructor takes no arguments, so get and newInstance both build a fresh mapper, and
 * the factory itself holds no state and is shared as one instance.
 */
package com.dorvano.subscription.data.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionBillingAddressMapper_Factory implements Factory<SubscriptionBillingAddressMapper> {
  @Override
  public SubscriptionBillingAddressMapper get() {
    return newInstance();
  }

  public static SubscriptionBillingAddressMapper_Factory create() {
    // Every call returns that same shared factory.
    return InstanceHolder.getInstance();
  }

  public static SubscriptionBillingAddressMapper newInstance() {
    return new SubscriptionBillingAddressMapper();
  }

  public static final class InstanceHolder {
    public static final SubscriptionBillingAddressMapper_Factory INSTANCE = new SubscriptionBillingAddressMapper_Factory();

    public static SubscriptionBillingAddressMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
