/*
 * Supplies SubscriptionClientPaymentErrorMapper objects. The mapper takes no constructor
 * arguments, so the factory keeps no fields and callers share one factory instance.
 */
package com.dorvano.subscription.data.mapper.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionClientPaymentErrorMapper_Factory implements Factory<SubscriptionClientPaymentErrorMapper> {
  @Override
  public SubscriptionClientPaymentErrorMapper get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call; only get() and newInstance create new mapper objects.
   */
  public static SubscriptionClientPaymentErrorMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionClientPaymentErrorMapper newInstance() {
    return new SubscriptionClientPaymentErrorMapper();
  }

  /**
   * Holds the shared factory, created once when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    public static final SubscriptionClientPaymentErrorMapper_Factory INSTANCE = new SubscriptionClientPaymentErrorMapper_Factory();

    public static SubscriptionClientPaymentErrorMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
