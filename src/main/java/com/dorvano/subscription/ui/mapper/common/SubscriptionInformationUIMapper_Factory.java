/*
 * Supplies SubscriptionInformationUIMapper, which takes no constructor arguments. create() returns
 * one shared factory, and each get() returns a newly constructed mapper.
 */
package com.dorvano.subscription.ui.mapper.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionInformationUIMapper_Factory implements Factory<SubscriptionInformationUIMapper> {
  @Override
  public SubscriptionInformationUIMapper get() {
    return newInstance();
  }

  public static SubscriptionInformationUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * This is the only place that calls the constructor; get() goes through it too. Because it is
   * static, callers can build the mapper without a factory.
   */
  public static SubscriptionInformationUIMapper newInstance() {
    return new SubscriptionInformationUIMapper();
  }

  public static final class InstanceHolder {
    public static final SubscriptionInformationUIMapper_Factory INSTANCE = new SubscriptionInformationUIMapper_Factory();

    public static SubscriptionInformationUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
