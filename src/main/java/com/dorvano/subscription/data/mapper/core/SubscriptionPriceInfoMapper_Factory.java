/*
 * Supplies SubscriptionPriceInfoMapper objects, which take no constructor arguments; get delegates
 * to newInstance, so every call returns a new mapper. create hands out a single factory held in
 * InstanceHolder.
 */
package com.dorvano.subscription.data.mapper.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPriceInfoMapper_Factory implements Factory<SubscriptionPriceInfoMapper> {
  @Override
  public SubscriptionPriceInfoMapper get() {
    return newInstance();
  }

  public static SubscriptionPriceInfoMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionPriceInfoMapper newInstance() {
    return new SubscriptionPriceInfoMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized through getInstance, and never
     * replaced afterwards.
     */
    public static final SubscriptionPriceInfoMapper_Factory INSTANCE = new SubscriptionPriceInfoMapper_Factory();

    public static SubscriptionPriceInfoMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
