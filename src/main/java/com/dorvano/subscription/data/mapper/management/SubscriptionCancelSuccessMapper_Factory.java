/*
 * Makes SubscriptionCancelSuccessMapper objects available to Dagger; each get builds a new mapper
 * with the no-argument constructor, and create returns one shared factory object.
 */
package com.dorvano.subscription.data.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCancelSuccessMapper_Factory implements Factory<SubscriptionCancelSuccessMapper> {
  @Override
  public SubscriptionCancelSuccessMapper get() {
    return newInstance();
  }

  public static SubscriptionCancelSuccessMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionCancelSuccessMapper newInstance() {
    return new SubscriptionCancelSuccessMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first used through create, getInstance or this field, not
     * when the outer factory class loads.
     */
    public static final SubscriptionCancelSuccessMapper_Factory INSTANCE = new SubscriptionCancelSuccessMapper_Factory();

    public static SubscriptionCancelSuccessMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
