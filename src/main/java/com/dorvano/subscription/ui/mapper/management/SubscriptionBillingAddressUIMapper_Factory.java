/*
 * Supplies SubscriptionBillingAddressUIMapper through the Factory interface; the mapper's
 * constructor takes no arguments, so one shared factory object serves every caller and each get
 * call builds a new mapper.
 */
package com.dorvano.subscription.ui.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionBillingAddressUIMapper_Factory implements Factory<SubscriptionBillingAddressUIMapper> {
  @Override
  public SubscriptionBillingAddressUIMapper get() {
    return newInstance();
  }

  public static SubscriptionBillingAddressUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionBillingAddressUIMapper newInstance() {
    return new SubscriptionBillingAddressUIMapper();
  }

  /**
   * INSTANCE is created when this nested class is first loaded, at the first create call, and the
   * JVM runs that initialization once and thread-safely.
   */
  public static final class InstanceHolder {
    public static final SubscriptionBillingAddressUIMapper_Factory INSTANCE = new SubscriptionBillingAddressUIMapper_Factory();

    public static SubscriptionBillingAddressUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
