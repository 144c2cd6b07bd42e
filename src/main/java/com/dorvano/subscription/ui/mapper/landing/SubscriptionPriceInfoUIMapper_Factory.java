/*
 * Supplies SubscriptionPriceInfoUIMapper, which has no dependencies. create() gives the shared
 * factory from InstanceHolder, and get() builds a new mapper on every call by delegating to
 * newInstance.
 */
package com.dorvano.subscription.ui.mapper.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPriceInfoUIMapper_Factory implements Factory<SubscriptionPriceInfoUIMapper> {
  @Override
  public SubscriptionPriceInfoUIMapper get() {
    return newInstance();
  }

  public static SubscriptionPriceInfoUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionPriceInfoUIMapper newInstance() {
    return new SubscriptionPriceInfoUIMapper();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization runs once per class loader, so this field is assigned a single time
     * even if create() is called from several threads at once.
     */
    public static final SubscriptionPriceInfoUIMapper_Factory INSTANCE = new SubscriptionPriceInfoUIMapper_Factory();

    public static SubscriptionPriceInfoUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
