/*
 * Supplies SubscriptionClientPaymentErrorUIMapper, which takes no constructor arguments. get() and
 * the static newInstance both construct a new mapper on each call, while create() always hands
 * back the one shared factory.
 */
package com.dorvano.subscription.ui.mapper.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionClientPaymentErrorUIMapper_Factory implements Factory<SubscriptionClientPaymentErrorUIMapper> {
  @Override
  public SubscriptionClientPaymentErrorUIMapper get() {
    return newInstance();
  }

  public static SubscriptionClientPaymentErrorUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionClientPaymentErrorUIMapper newInstance() {
    return new SubscriptionClientPaymentErrorUIMapper();
  }

  /**
   * The shared factory is created lazily on the first create() call, and class initialization
   * guarantees there is only one. Sharing it works because the factory has no fields.
   */
  public static final class InstanceHolder {
    public static final SubscriptionClientPaymentErrorUIMapper_Factory INSTANCE = new SubscriptionClientPaymentErrorUIMapper_Factory();

    public static SubscriptionClientPaymentErrorUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
