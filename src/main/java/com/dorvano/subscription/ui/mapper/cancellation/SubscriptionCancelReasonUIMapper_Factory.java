/*
 * Provides SubscriptionCancelReasonUIMapper objects with no constructor arguments. Every get()
 * returns a new mapper. create() returns the same stateless factory stored in InstanceHolder each
 * time.
 */
package com.dorvano.subscription.ui.mapper.cancellation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCancelReasonUIMapper_Factory implements Factory<SubscriptionCancelReasonUIMapper> {
  @Override
  public SubscriptionCancelReasonUIMapper get() {
    return newInstance();
  }

  public static SubscriptionCancelReasonUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionCancelReasonUIMapper newInstance() {
    return new SubscriptionCancelReasonUIMapper();
  }

  /**
   * Holds the lone factory instance. It is built when this class is first initialised, on the
   * first create() call.
   */
  public static final class InstanceHolder {
    public static final SubscriptionCancelReasonUIMapper_Factory INSTANCE = new SubscriptionCancelReasonUIMapper_Factory();

    public static SubscriptionCancelReasonUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
