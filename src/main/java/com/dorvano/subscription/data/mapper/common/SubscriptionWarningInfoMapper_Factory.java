/*
 * Supplies SubscriptionWarningInfoMapper objects to the dependency graph. The mapper takes no
 * constructor arguments, so get simply delegates to newInstance. create returns a single stateless
 * factory held in InstanceHolder instead of allocating one per caller.
 */
package com.dorvano.subscription.data.mapper.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionWarningInfoMapper_Factory implements Factory<SubscriptionWarningInfoMapper> {
  @Override
  public SubscriptionWarningInfoMapper get() {
    // Nothing is cached, so calling get twice yields two separate mapper objects; any sharing has
    // to come from whoever holds the result.
    return newInstance();
  }

  public static SubscriptionWarningInfoMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionWarningInfoMapper newInstance() {
    return new SubscriptionWarningInfoMapper();
  }

  public static final class InstanceHolder {
    public static final SubscriptionWarningInfoMapper_Factory INSTANCE = new SubscriptionWarningInfoMapper_Factory();

    public static SubscriptionWarningInfoMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
