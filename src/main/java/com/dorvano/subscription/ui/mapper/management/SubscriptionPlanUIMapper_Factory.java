/*
 * Serves SubscriptionPlanUIMapper with nothing to inject; create returns one shared factory and
 * get delegates to newInstance, which constructs a new mapper each time.
 */
package com.dorvano.subscription.ui.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPlanUIMapper_Factory implements Factory<SubscriptionPlanUIMapper> {
  @Override
  public SubscriptionPlanUIMapper get() {
    return newInstance();
  }

  public static SubscriptionPlanUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionPlanUIMapper newInstance() {
    return new SubscriptionPlanUIMapper();
  }

  /**
   * The shared factory is built lazily and once, when this class is initialized.
   */
  public static final class InstanceHolder {
    public static final SubscriptionPlanUIMapper_Factory INSTANCE = new SubscriptionPlanUIMapper_Factory();

    public static SubscriptionPlanUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
