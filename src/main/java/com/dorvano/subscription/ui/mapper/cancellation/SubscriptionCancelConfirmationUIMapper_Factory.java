/*
 * Supplies SubscriptionCancelConfirmationUIMapper, which has no dependencies. get() builds a new
 * mapper on each call through newInstance. create() always returns the one factory held in
 * InstanceHolder, since the factory keeps no state worth duplicating.
 */
package com.dorvano.subscription.ui.mapper.cancellation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCancelConfirmationUIMapper_Factory implements Factory<SubscriptionCancelConfirmationUIMapper> {
  @Override
  public SubscriptionCancelConfirmationUIMapper get() {
    return newInstance();
  }

  public static SubscriptionCancelConfirmationUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionCancelConfirmationUIMapper newInstance() {
    return new SubscriptionCancelConfirmationUIMapper();
  }

  /**
   * A nested holder class, so the single factory is built by class initialisation the first time
   * create() reaches getInstance().
   */
  public static final class InstanceHolder {
    public static final SubscriptionCancelConfirmationUIMapper_Factory INSTANCE = new SubscriptionCancelConfirmationUIMapper_Factory();

    public static SubscriptionCancelConfirmationUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
