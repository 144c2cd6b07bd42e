/*
 * Provides SubscriptionPositiveButtonMapper objects to Dagger; as the mapper needs no arguments,
 * get and newInstance both construct one directly, and create always returns the single factory
 * kept in InstanceHolder.
 */
package com.dorvano.subscription.data.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPositiveButtonMapper_Factory implements Factory<SubscriptionPositiveButtonMapper> {
  @Override
  public SubscriptionPositiveButtonMapper get() {
    return newInstance();
  }

  public static SubscriptionPositiveButtonMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionPositiveButtonMapper newInstance() {
    // Usable on its own to build a mapper without first obtaining the factory.
    return new SubscriptionPositiveButtonMapper();
  }

  public static final class InstanceHolder {
    public static final SubscriptionPositiveButtonMapper_Factory INSTANCE = new SubscriptionPositiveButtonMapper_Factory();

    public static SubscriptionPositiveButtonMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
