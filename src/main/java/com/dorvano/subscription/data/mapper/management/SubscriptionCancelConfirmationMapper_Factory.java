/*
 * Builds SubscriptionCancelConfirmationMapper objects for Dagger with no dependencies; the
 * stateless factory is shared through a nested holder class, while each get call constructs a
 * separate mapper.
 */
package com.dorvano.subscription.data.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCancelConfirmationMapper_Factory implements Factory<SubscriptionCancelConfirmationMapper> {
  @Override
  public SubscriptionCancelConfirmationMapper get() {
    return newInstance();
  }

  public static SubscriptionCancelConfirmationMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionCancelConfirmationMapper newInstance() {
    return new SubscriptionCancelConfirmationMapper();
  }

  public static final class InstanceHolder {
    /**
     * Set once when the JVM first initializes InstanceHolder, so no locking is needed to share it
     * across threads.
     */
    public static final SubscriptionCancelConfirmationMapper_Factory INSTANCE = new SubscriptionCancelConfirmationMapper_Factory();

    public static SubscriptionCancelConfirmationMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
