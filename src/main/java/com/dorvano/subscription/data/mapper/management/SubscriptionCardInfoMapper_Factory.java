/*
 * Supplies SubscriptionCardInfoMapper objects to Dagger; the factory has no fields, so create
 * hands back one shared instance while get builds a new mapper each time.
 */
package com.dorvano.subscription.data.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCardInfoMapper_Factory implements Factory<SubscriptionCardInfoMapper> {
  @Override
  public SubscriptionCardInfoMapper get() {
    return newInstance();
  }

  public static SubscriptionCardInfoMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionCardInfoMapper newInstance() {
    return new SubscriptionCardInfoMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily the first time InstanceHolder is used, then reused for the life of the class.
     */
    public static final SubscriptionCardInfoMapper_Factory INSTANCE = new SubscriptionCardInfoMapper_Factory();

    public static SubscriptionCardInfoMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
