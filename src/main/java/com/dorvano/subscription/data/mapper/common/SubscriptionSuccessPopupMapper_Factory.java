/*
 * Supplies SubscriptionSuccessPopupMapper objects: get and newInstance both call the no-argument
 * constructor, so every call returns a distinct mapper. Because the factory keeps no state, create
 * does not build a new factory but hands back the one shared instance from InstanceHolder.
 */
package com.dorvano.subscription.data.mapper.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionSuccessPopupMapper_Factory implements Factory<SubscriptionSuccessPopupMapper> {
  @Override
  public SubscriptionSuccessPopupMapper get() {
    return newInstance();
  }

  public static SubscriptionSuccessPopupMapper_Factory create() {
    // The holder class is initialized by the JVM only on first access, so the shared factory is
    // created lazily, exactly once, with no explicit locking.
    return InstanceHolder.getInstance();
  }

  public static SubscriptionSuccessPopupMapper newInstance() {
    return new SubscriptionSuccessPopupMapper();
  }

  public static final class InstanceHolder {
    public static final SubscriptionSuccessPopupMapper_Factory INSTANCE = new SubscriptionSuccessPopupMapper_Factory();

    public static SubscriptionSuccessPopupMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
