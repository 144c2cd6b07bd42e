/*
 * Supplies SubscriptionAgreementLinkUIMapper instances, which need no dependencies. get()
 * delegates to newInstance, so each call builds a fresh mapper.
 */
package com.dorvano.subscription.ui.mapper.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionAgreementLinkUIMapper_Factory implements Factory<SubscriptionAgreementLinkUIMapper> {
  @Override
  public SubscriptionAgreementLinkUIMapper get() {
    return newInstance();
  }

  public static SubscriptionAgreementLinkUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubscriptionAgreementLinkUIMapper newInstance() {
    return new SubscriptionAgreementLinkUIMapper();
  }

  /**
   * Holder-class idiom: INSTANCE is built the first time create() touches this class. JVM class
   * initialization runs that only once, even under concurrent calls, so every create() returns the
   * same field-less factory.
   */
  public static final class InstanceHolder {
    public static final SubscriptionAgreementLinkUIMapper_Factory INSTANCE = new SubscriptionAgreementLinkUIMapper_Factory();

    public static SubscriptionAgreementLinkUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
