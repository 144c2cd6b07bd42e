/*
 * Creates SubscriptionNegativeButtonUIMapper instances from its no-argument constructor; callers
 * share the single factory returned by create, and each get call yields a separate mapper object.
 */
package com.dorvano.subscription.ui.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionNegativeButtonUIMapper_Factory implements Factory<SubscriptionNegativeButtonUIMapper> {
  @Override
  public SubscriptionNegativeButtonUIMapper get() {
    return newInstance();
  }

  public static SubscriptionNegativeButtonUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionNegativeButtonUIMapper newInstance() {
    return new SubscriptionNegativeButtonUIMapper();
  }

  /**
   * Loading this class is what builds INSTANCE, which happens on the first getInstance call and
   * only once.
   */
  public static final class InstanceHolder {
    public static final SubscriptionNegativeButtonUIMapper_Factory INSTANCE = new SubscriptionNegativeButtonUIMapper_Factory();

    public static SubscriptionNegativeButtonUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
