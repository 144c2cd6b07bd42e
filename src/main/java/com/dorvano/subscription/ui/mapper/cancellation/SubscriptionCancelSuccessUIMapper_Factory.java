/*
 * Produces SubscriptionCancelSuccessUIMapper objects, which need no dependencies. get() delegates
 * to newInstance, so each request yields a distinct mapper. create() returns the single factory
 * kept in InstanceHolder.
 */
package com.dorvano.subscription.ui.mapper.cancellation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCancelSuccessUIMapper_Factory implements Factory<SubscriptionCancelSuccessUIMapper> {
  @Override
  public SubscriptionCancelSuccessUIMapper get() {
    return newInstance();
  }

  public static SubscriptionCancelSuccessUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionCancelSuccessUIMapper newInstance() {
    return new SubscriptionCancelSuccessUIMapper();
  }

  /**
   * The INSTANCE field is built once, when the holder class is first touched through
   * getInstance().
   */
  public static final class InstanceHolder {
    public static final SubscriptionCancelSuccessUIMapper_Factory INSTANCE = new SubscriptionCancelSuccessUIMapper_Factory();

    public static SubscriptionCancelSuccessUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
